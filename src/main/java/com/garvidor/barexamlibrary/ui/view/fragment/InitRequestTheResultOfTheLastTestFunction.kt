/*
 * Wraps QuizDetailsFragment.initResultTheResultOfTheLastTest as an (Any) -> Unit function, passing
 * each argument straight through.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

class InitRequestTheResultOfTheLastTestFunction(private val fragment: QuizDetailsFragment): (Any) -> Unit {
    override fun invoke(p1: Any) {
        fragment.initResultTheResultOfTheLastTest(p1)
    }
}
