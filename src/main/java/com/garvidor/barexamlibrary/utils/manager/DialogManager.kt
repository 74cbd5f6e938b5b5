/*
 * Builds the module's dialogs from one base. initDialog gives a title-less Dialog with the layout
 * set and a transparent window background, so only the layout's own drawing shows.
 * initProgressDialog returns its dialog unshown, while initQuestionDialog fills the texts, wires
 * both buttons and shows the dialog before returning it. The companion holds static click handlers
 * that dismiss a dialog; one of them then runs a listener.
 */
package com.garvidor.barexamlibrary.utils.manager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import CustomView.ClickDispatcher
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.interfaces.OnClickListener
import dialog.DialogClickListener

class DialogManager {

    private fun initDialog(context: Context, layout: Int): Dialog {
        val dialog = Dialog(context)
        // Window features must be requested before content is set, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    // A "please wait" dialog; the caller shows and dismisses it
    fun initProgressDialog(context: Context): Dialog {
        val dialog = initDialog(context, R.layout.quiz_dialog_progress)
        // Back presses and outside taps can't close it; only dismiss does.
        dialog.setCancelable(false)
        return dialog
    }

    // A yes/no question: "yes" dismisses and runs [onClickListener], "no" only dismisses
    fun initQuestionDialog(
        context: Context,
        title: String,
        message: String,
        onClickListener: OnClickListener
    ): Dialog {
        val dialog = initDialog(context, R.layout.quiz_dialog_question)
        dialog.findViewById<TextView>(R.id.txtDialogTitle).text = title
        dialog.findViewById<TextView>(R.id.txtDialogMessage).text = message
        dialog.findViewById<View>(R.id.btnDialogYes)
            .setOnClickListener(ClickDispatcher(dialog, onClickListener, 7))
        dialog.findViewById<View>(R.id.btnDialogNo).setOnClickListener(DialogClickListener(dialog, 0))
        dialog.show()
        return dialog
    }

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, onClickListener: OnClickListener, view: View) {
            // Dismissed first, so the dialog is gone before the listener's work starts.
            dialog.dismiss()
            onClickListener.onClick()
        }
    }
}
