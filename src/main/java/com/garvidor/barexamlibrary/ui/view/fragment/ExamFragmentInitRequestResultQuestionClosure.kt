/*
 * Adapts ExamFragment.initResultSetQuizQuestion to an (Any) -> Unit callback, forwarding each
 * result value unchanged.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

internal class ExamFragmentInitRequestResultQuestionClosure(
    private val fragment: ExamFragment
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        fragment.initResultSetQuizQuestion(result)
    }
}
