/*
 * Adapts ExamFragment.initResultGetQuizQuestion to an (Any) -> Unit callback, forwarding each
 * value unchanged.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

internal class ExamFragmentInitNextQuestionIdClosure(
    private val fragment: ExamFragment
) : (Any) -> Unit {

    override fun invoke(q: Any) {
        fragment.initResultGetQuizQuestion(q)
    }
}
