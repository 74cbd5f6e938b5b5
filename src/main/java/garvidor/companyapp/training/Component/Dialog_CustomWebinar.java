/*
 * Dialog built from comp_dialog_custom_webinar that each constructor turns into a full-width panel
 * anchored to the bottom of the screen, with the DialogAnimation style for showing and hiding.
 * Views are bound by ButterKnife right after setContentView, and the dialog field is then pointed
 * at this instance so dismissListener can close it. The constructors differ in the close area and
 * the listeners. The OK-and-Cancel constructor shows the close area. The context-only constructor
 * shows it but wires nothing until setlisntener is called. The OK-only constructor hides it and
 * leaves Cancel without a listener.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class Dialog_CustomWebinar extends Dialog {

    public static final int ICON_WARNING = 1, ICON_WARNING_RED = 2, ICON_QUESTION = 3, ICON_INFO = 4;

    @BindView(R.id.btn_dialog_ok)
    public TextView btnOk;
    @BindView(R.id.btn_dialog_cancel)
    public TextView btnCancel;
    @BindView(R.id.tvDialogc_desc)
    public TextView tvMessage;
    @BindView(R.id.tvDialogc_title)
    public TextView tvTitle;
    @BindView(R.id.rlClose)
    public RelativeLayout rlClose;

    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    };
    public Dialog dialog;

    public Dialog_CustomWebinar(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        ButterKnife.bind(this);
        dialog =Dialog_CustomWebinar.this;

        // Window sizing runs after setContentView; MATCH_PARENT width with WRAP_CONTENT height
        // spreads the panel across the screen while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Bottom gravity together with the animation style places the panel at the lower edge of
        // the screen.
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        rlClose.setVisibility(View.VISIBLE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());

        btnOk.setOnClickListener(okListener);
        // A null cancel listener falls back to dismissListener, so in this constructor Cancel at
        // least closes the dialog.
        if (cancelListener == null)
            btnCancel.setOnClickListener(dismissListener);
        else
            btnCancel.setOnClickListener(cancelListener);
    }

    public Dialog_CustomWebinar(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        ButterKnife.bind(this);
        dialog =Dialog_CustomWebinar.this;

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        rlClose.setVisibility(View.VISIBLE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
    }

    public Dialog_CustomWebinar(Context context, View.OnClickListener okListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        ButterKnife.bind(this);
        dialog =Dialog_CustomWebinar.this;

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        rlClose.setVisibility(View.GONE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
        // OK may receive null here, which leaves the button without a click listener.
        btnOk.setOnClickListener(okListener);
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
     * Sets the message as plain text, unlike Dialog_Custom.setMessag, so HTML tags appear
     * literally.
     */
    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String _text) {
        btnOk.setText(_text);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    /**
     * Replaces both button listeners at once. A null cancel listener again becomes
     * dismissListener, while a null OK listener removes OK's handler.
     */
    public void setlisntener(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        btnOk.setOnClickListener(okListener);
        btnCancel.setOnClickListener(cancelListener==null? dismissListener : cancelListener);
    }
}
