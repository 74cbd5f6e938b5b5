/*
 * A title-less permission dialog with a transparent window: the two-argument constructor inflates
 * the layout, binds the views and wires the submit button to the caller's listener. showRefused
 * builds one with a PermissionDialogClosure, so the button dismisses the dialog. The text setters
 * and getters work on the bound views, and setType switches ll_complete_permission between visible
 * and gone. The one-argument constructor leaves the views unbound, so only setType is guarded
 * against that state.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionDialog extends Dialog {

    /**
     * Always points to this instance; PermissionDialogClosure reaches the dialog through it to
     * dismiss it.
     */
    public Dialog dialog;
    public PermissionType type;
    @BindView(R.id.tv_desc)
    public CustomTextView tvMessage;
    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    @BindView(R.id.ll_complete_permission)
    public LinearLayout ll_complete_permission;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDialog(Context context, View.OnClickListener dismissListener) {
        super(context);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        // Needs the content view set first, because bind looks the @BindView ids up in it.
        ButterKnife.bind(this);
        dialog = this;
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());

        // type is still null in this constructor, so neither branch runs and the visibility from
        // the layout stays; setType applies it later.
        if (type == PermissionType.COMPLETE_DESC)
            ll_complete_permission.setVisibility(View.VISIBLE);
        else if (type == PermissionType.TITLE)
            ll_complete_permission.setVisibility(View.GONE);

        // The submit button does only what the caller's listener does; it does not dismiss on its
        // own.
        tvSubmit.setOnClickListener(dismissListener);
    }

    /** Tells the user that a permission they refused is needed; its button closes it. */
    public static PermissionDialog showRefused(Context context) {
        // The listener must exist before the constructor wires it, so the dialog reference is
        // filled in afterwards, still before show makes a click possible.
        PermissionDialogClosure closure = new PermissionDialogClosure();
        PermissionDialog permissionDialog = new PermissionDialog(context, closure);
        closure.permissionDialog = permissionDialog;
        permissionDialog.show();
        return permissionDialog;
    }

    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public void setMessag(String message) {
        this.tvMessage.setText(message);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setOkText(String Ok) {
        tvSubmit.setText(Ok);
    }

    public void init() {
    }

    /**
     * The type is stored even when the views are unbound, but then the visibility is left
     * unchanged.
     */
    public void setType(PermissionType type) {
        this.type = type;
        if (ll_complete_permission == null)
            return;
        if (type == PermissionType.COMPLETE_DESC)
            ll_complete_permission.setVisibility(View.VISIBLE);
        else if (type == PermissionType.TITLE)
            ll_complete_permission.setVisibility(View.GONE);
    }

    public enum PermissionType {
        COMPLETE_DESC,
        TITLE
    }
}
