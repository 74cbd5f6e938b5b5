package ir.welnevo.dictionarymodule.ui.view.fragment

import android.text.Editable
import java.util.TimerTask

class DashBoardFragmentInitTextWatcherAfterTextChangedClosure1x1(private val fragment: DashBoardFragment,
                                                                 private val editable: Editable?) : TimerTask() {

    override fun run() {
        val activity = fragment.activity!!
        // Restart the search from the first page on the UI thread
        activity.runOnUiThread {
            fragment.page = 1
            fragment.initRequestSearch(editable.toString())
        }
    }

}
