/*
 * Forwards each load-more search result, typed as Any, to initResultSearchLoadMore on the held
 * fragment.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

internal class DashBoardFragmentInitRequestSearchLoadMoreClosure(private val fragment: DashBoardFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.initResultSearchLoadMore(result)
    }
}
