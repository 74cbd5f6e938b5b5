/*
 * Binds each Quizze in list to a quiz_item_test card, showing its title, question count, a price
 * label and its image loaded through glideTools. The card's click goes through a ClickDispatcher
 * built with this adapter, the quiz and 6. onQuizClick then hands that quiz to the listener set by
 * setOnItemClickListener. updateList swaps the whole list and redraws every card with
 * notifyDataSetChanged.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.test_list

import CustomView.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import java.util.Locale

// The quizzes of the selected category
class TestAdapter(private val context: Context, private val glideTools: GlideTools) :
    RecyclerView.Adapter<TestAdapter.TestViewHolder>() {

    private val list = ArrayList<Quizze>()
    /**
     * lateinit: if a card is tapped before setOnItemClickListener is called, onQuizClick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny

    class TestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cvTest: View = view.findViewById(R.id.cvTest)
        val imgTest: ImageView = view.findViewById(R.id.imgTest)
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        val txtQuestionCount: TextView = view.findViewById(R.id.txtQuestionCount)
        val txtPrice: TextView = view.findViewById(R.id.txtPrice)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val quiz = list[position]
        val resources = holder.itemView.resources
        holder.txtTitle.text = quiz.title
        holder.txtQuestionCount.text = resources.getString(R.string.quiz_question_count, quiz.questionCount)
        // A bought quiz always shows quiz_bought, whatever its price. A price of 0 or below shows
        // quiz_free. Any other price is grouped with Locale.US and put into quiz_price_text, e.g.
        // 1500000 becomes "1,500,000".
        holder.txtPrice.text = when {
            quiz.isBought -> resources.getString(R.string.quiz_bought)
            quiz.price <= 0 -> resources.getString(R.string.quiz_free)
            else -> resources.getString(R.string.quiz_price_text, String.format(Locale.US, "%,d", quiz.price))
        }
        glideTools.displayImage(holder.imgTest, quiz.image)
        // A new dispatcher is set on every bind, so a recycled card carries the quiz now at its
        // position, not the one it showed before.
        holder.cvTest.setOnClickListener(ClickDispatcher(this, quiz, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return TestViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.quiz_item_test, parent, false)
        )
    }

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    fun updateList(listQuiz: List<Quizze>) {
        list.clear()
        list.addAll(listQuiz)
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onQuizClick(adapter: TestAdapter, quiz: Quizze, view: View) {
            adapter.onClickListenerAny.onClickListener(quiz)
        }
    }
}
