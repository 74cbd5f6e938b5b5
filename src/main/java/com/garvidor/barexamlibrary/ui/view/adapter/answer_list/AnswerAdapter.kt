/*
 * RecyclerView adapter for answer rows that tracks the chosen answer by id in selectedId.
 * updateList replaces the rows and the selection together. Row and radio-button clicks are handed
 * to ClickDispatcher with the answer. onAnswerClick moves the selection, rebinds every row, and
 * then tells the listener set by setOnItemClickListener.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.answer_list

import CustomView.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

// The answers of one question; the chosen one is checked
class AnswerAdapter(private val context: Context) :
    RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    private val list = ArrayList<Answer>()
    /**
     * Must be set through setOnItemClickListener before onAnswerClick runs, or reading this
     * lateinit property throws.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny
    /**
     * 0 checks no row as long as no answer has id 0. The setter is private, so only initSelected
     * and updateList change it.
     */
    var selectedId = 0
        private set

    class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lnAnswer: View = view.findViewById(R.id.lnAnswer)
        val rbAnswer: RadioButton = view.findViewById(R.id.rbAnswer)
        val txtAnswer: TextView = view.findViewById(R.id.txtAnswer)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = list[position]
        holder.txtAnswer.text = answer.title
        // The radio button and the row's selected state both follow selectedId on every bind, so
        // recycled views never keep an old check.
        holder.rbAnswer.isChecked = answer.id == selectedId
        holder.lnAnswer.isSelected = answer.id == selectedId
        holder.lnAnswer.setOnClickListener(ClickDispatcher(this, answer, 2))
        holder.rbAnswer.setOnClickListener(ClickDispatcher(this, answer, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.quiz_item_answer, parent, false)
        )
    }

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    fun initSelected(answerId: Int) {
        selectedId = answerId
        // notifyDataSetChanged rebinds all rows, so the old choice is unchecked and the new one
        // checked; for example, moving from id 3 to id 5 redraws both.
        notifyDataSetChanged()
    }

    fun updateList(listAnswer: List<Answer>, selected: Int) {
        list.clear()
        list.addAll(listAnswer)
        // The selected id is taken as given, so passing a question's earlier choice pre-checks it,
        // and 0 leaves every row unchecked.
        selectedId = selected
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onAnswerClick(adapter: AnswerAdapter, answer: Answer, view: View) {
            // The selection changes before the listener runs, so a listener reading selectedId
            // sees the new id.
            adapter.initSelected(answer.id)
            adapter.onClickListenerAny.onClickListener(answer)
        }
    }
}
