/*
 * Adapts QuizDetailsFragment.initResultGetCategoryDetail into an (Any) -> Unit function that
 * forwards its argument unchanged.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

class InitRequestDetailCategoryFunction(private val fragment: QuizDetailsFragment): (Any) -> Unit {
    override fun invoke(p1: Any) {
        fragment.initResultGetCategoryDetail(p1)
    }
}
