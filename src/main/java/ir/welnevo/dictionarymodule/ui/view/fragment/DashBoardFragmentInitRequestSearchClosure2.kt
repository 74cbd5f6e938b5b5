/*
 * Wraps a DashBoardFragment as a one-argument function that hands every result to
 * initResultSearch.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

internal class DashBoardFragmentInitRequestSearchClosure2(private val fragment: DashBoardFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.initResultSearch(result)
    }
}
