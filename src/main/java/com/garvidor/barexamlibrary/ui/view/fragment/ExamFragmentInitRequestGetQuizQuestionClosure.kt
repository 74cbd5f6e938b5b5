/*
 * Exposes ExamFragment.initResultGetQuizQuestion as an (Any) -> Unit callback that forwards
 * whatever value it receives.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

internal class ExamFragmentInitRequestGetQuizQuestionClosure(
    private val fragment: ExamFragment
) : (Any) -> Unit {

    override fun invoke(q: Any) {
        fragment.initResultGetQuizQuestion(q)
    }
}
