/*
 * A simpler file-type button: it always inflates a single layout, binds its views and then applies
 * the attributes. The title falls back to an empty string, the icon is set even when absent, and
 * llItem is resized only when btnTypeRatio is positive. A background colour is applied as a colour
 * filter on ivBg rather than as a drawable. Clicks, badge and title follow the same pattern as
 * BtnView, and the login dialog is again kept in a field between showdialogin and
 * dismissDialogAndLogin.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;

public class BtnViewTypeFile extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;
    private Context context;
    private Dialog_Custom Dialog_CustomeInst;

    public BtnViewTypeFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Here the views are bound before the attributes are read, since the layout choice does
        // not depend on any attribute.
        View v = View.inflate(context, R.layout.view_btn_type_file, this);
        ButterKnife.bind(this, v);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.BtnViewTypeFile);
        String title = typedArray.getString(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_btnTypeTitle);
        int cbgcolor = typedArray.getInt(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_btnTypeBackgroundColor, 0);
        // Defaults to 0, and at 227 that means the layout's own height for llItem is kept.
        float ratio = typedArray.getFloat(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_btnTypeRatio, 0);
        boolean cbadge = typedArray.getBoolean(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_btnTypeBadge, false);
        Drawable btnicon = typedArray.getDrawable(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_btnTypeIcon);
        typedArray.recycle();
        tvTitle.setText(title == null ? "" : title);
        // A null icon clears whatever drawable the layout declared for ivIcon.
        ivIcon.setImageDrawable(btnicon);
        if (ratio > 0) {
            setHeightView(ratio);
        }
        if (cbgcolor != 0) {
            // setColorFilter(int) tints ivBg with SRC_ATOP, so the image's shape is kept and its
            // pixels take cbgcolor; a colour of 0 is treated as "not set".
            ivBg.setColorFilter(cbgcolor);
        }
        vBadge.setVisibility(cbadge ? VISIBLE : GONE);

    }

    public void setOnClickView(OnClickListener onClickListener) {
        llOnClick.setOnClickListener(onClickListener);
    }

    public void setBadge(boolean active) {
        vBadge.setVisibility(active ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
    }

    private void setHeightView(float ratio) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        int padding = (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp);
        // Unlike BtnView, there is no _12mdp extra and the width comes from Global.getSizeScreen:
        // a width of 1080 with padding of 132 and ratio 4 gives (948 / 4) = 237 px, truncated to
        // an int.
        int c = (int) ((Global.getSizeScreen(context) - padding) / ratio);
        params.height = c;
        llItem.setLayoutParams(params);
    }
    private void showdialogin(Context context) {

        // Mode 1 is passed to ClickDispatcher here, where BtnView passes 0.
        Dialog_CustomeInst = new Dialog_Custom(context, new ClickDispatcher(this, context, 1), v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public static void onButtonClick(BtnViewTypeFile view, Context context, View v) {
        view.dismissDialogAndLogin(context, v);
    }

    private void dismissDialogAndLogin(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));

    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the result is the
     * display width in pixels from its window manager.
     */
    public static int getSizeScreen(Context context) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        return width;
    }
}
