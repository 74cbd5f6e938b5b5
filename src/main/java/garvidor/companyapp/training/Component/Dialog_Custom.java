/*
 * Centered modal dialog built from comp_dialog_custom, whose text views and buttons are bound by
 * ButterKnife after the layout is set; setters change the title, message and button labels
 * afterwards. The two-listener constructor shows the close area and wires OK and Cancel, while the
 * icon-type constructor hides it and wires only OK. Both fall back to dismissListener when a
 * listener is null. The context-only constructor sets no layout and binds nothing.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class Dialog_Custom extends Dialog {



    public static final int ICON_WARNING = 1, ICON_WARNING_RED = 2, ICON_QUESTION = 3, ICON_INFO = 4;

    @BindView(R.id.btn_dialog_ok)
    public TextView btnOk;
    @BindView(R.id.btn_dialog_cancel)
    public TextView btnCancel;
    @BindView(R.id.tvDialogc_desc)
    public TextView tvMessage;
    @BindView(R.id.tvDialogc_title)
    public TextView tvTitle;
    @BindView(R.id.cl_close_download)
    public ConstraintLayout cl_close_download;
    /**
     * Dismisses through the dialog field, which only the two layout-building constructors set, so
     * this listener works only on instances made by them.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    };
    public Dialog dialog;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        // The no-title feature must be requested before setContentView, and binding must follow
        // setContentView so the bound ids already exist in the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        ButterKnife.bind(this);
        dialog=Dialog_Custom.this;

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        cl_close_download.setVisibility(View.VISIBLE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());

        btnOk.setOnClickListener(okListener);
        // A null cancel listener falls back to dismissListener, so Cancel at least closes the
        // dialog.
        if (cancelListener == null)
            btnCancel.setOnClickListener(dismissListener);
        else
            btnCancel.setOnClickListener(cancelListener);
    }

    /**
     * Leaves every bound field null, so the text setters and getters throw NullPointerException on
     * an instance built this way.
     */
    public Dialog_Custom(@NonNull Context context) {
        super(context);
    }

    public Dialog_Custom(Context context, View.OnClickListener okListener, int iconType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        ButterKnife.bind(this);
        dialog=Dialog_Custom.this;


        getWindow().setBackgroundDrawableResource(R.color.transparent);

        cl_close_download.setVisibility(View.GONE);

        tvMessage.setText(getMessage());


        btnOk.setCompoundDrawables(null, null, null, null);
        btnOk.setGravity(Gravity.CENTER_HORIZONTAL);
        btnOk.setOnClickListener(okListener == null ? dismissListener : okListener);
    }


    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void init() {
    }

    public void setCancelText(String _text) {
        btnCancel.setText(_text);
    }

    public void setIcon(int iconType) {
    }

    /**
     * The message is parsed as HTML, so "<b>Done</b>" shows bold text, and getMessage later
     * returns only the plain characters.
     */
    public void setMessag(String message) {
        tvMessage.setText(Html.fromHtml(message));
    }

    public void setOkText(String _text) {
        btnOk.setText(_text);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
