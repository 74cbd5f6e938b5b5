/*
 * Hosts the quiz navigation. onResume sets the nav graph once and opens the category screen with
 * the intent's quizId. onDestroy stops the Koin context, so any later Koin use needs it started
 * again.
 */
package com.garvidor.barexamlibrary.ui.view.activity

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.base.BaseActivity
import org.koin.core.context.stopKoin

@Keep
class QuizActivity : BaseActivity() {

    /**
     * Uses the same "quizId" key that onResume reads from the intent.
     */
    private fun initBundle(quizId: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("quizId", quizId)
        return bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopKoin()
    }

    override fun onResume() {
        super.onResume()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_fragment)
                as NavHostFragment
        // A non-null destination means an earlier resume already set the graph, so returning here
        // avoids navigating again.
        if (navHostFragment.navController.currentDestination != null) return
        val inflater = navHostFragment.navController.navInflater
        val navController = navHostFragment.navController
        val graph = inflater.inflate(R.xml.nav_graph_main)
        navHostFragment.navController.graph = graph
        // A missing extra yields quizId 0. An inclusive popUpTo removes any categoryFragment
        // already on the back stack before adding the new one.
        navController.navigate(
            R.id.categoryFragment, initBundle(
                intent.getIntExtra(
                    "quizId",
                    0
                )
            ), NavOptions.Builder().setPopUpTo(R.id.categoryFragment, true).build()
        )
    }

}
