/*
 * Builds a configurable button from layout attributes. The constructor reads the BtnView
 * styleable, inflates a horizontal or vertical layout into itself and binds its child views. It
 * then applies the title, text size and colour, icon, badge and background, can reorder the
 * children inside llOnClick, and sizes llItem from the screen width. Callers wire clicks through
 * setOnClickView and can change the badge and title later. A login prompt dialog is held in a
 * field so that dismissDialogAndLogin can close the same instance that showdialogin opened.
 */
package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;

public class BtnView extends FrameLayout implements View.OnClickListener {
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
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.llBadge)
    public LinearLayout llBadge;
    @BindView(R.id.rlText)
    public RelativeLayout rlText;
    private Context context;
    /**
     * Assigned only in showdialogin and read by the cancel lambda and dismissDialogAndLogin, so
     * those need showdialogin to have run first or they dereference null.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.BtnView);
        // Gravity is read before anything else because it picks the layout to inflate: 0 (the
        // default) gives the horizontal layout, and any other value gives the vertical one.
        int Gravity2 = typedArray.getInt(garvidor.companyapp.training.R.styleable.BtnView_btnGravity, 0);
        View v = View.inflate(context, Gravity2 == 0 ? R.layout.view_btn_horizental : R.layout.view_btn_vertical, this);
        // Fills every @BindView field from the inflated tree through the matching _ViewBinding
        // class, so all view access below depends on this call.
        ButterKnife.bind(this, v);
        String title = typedArray.getString(garvidor.companyapp.training.R.styleable.BtnView_btnTitle);
        // A colour of 0 is treated as "not set" here and at 76 and 84, so fully transparent black
        // can never be applied through these attributes.
        int bgcolor = typedArray.getInt(garvidor.companyapp.training.R.styleable.BtnView_btnBackgroundColor, 0);
        int txtcolor = typedArray.getInt(garvidor.companyapp.training.R.styleable.BtnView_btnTextColor, 0);
        float ratio = typedArray.getFloat(garvidor.companyapp.training.R.styleable.BtnView_btnRatio, 2);
        // getDimension returns a value already converted to pixels, which is why the text size is
        // applied with COMPLEX_UNIT_PX rather than as sp.
        float txtsize = typedArray.getDimension(garvidor.companyapp.training.R.styleable.BtnView_btnTextSize, 0);
        boolean badge = typedArray.getBoolean(garvidor.companyapp.training.R.styleable.BtnView_btnBadge, false);
        boolean Rearrange_show = typedArray.getBoolean(garvidor.companyapp.training.R.styleable.BtnView_btnRearrange, false);
        Drawable btnicon = typedArray.getDrawable(garvidor.companyapp.training.R.styleable.BtnView_btnIcon);
        Drawable bgdrw = typedArray.getDrawable(garvidor.companyapp.training.R.styleable.BtnView_btnBackground);
        typedArray.recycle();
        if (title != null) {
            tvTitle.setText("" + title);
        }
        if (txtsize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
        }
        if (txtcolor != 0) {
            tvTitle.setTextColor(txtcolor);
        }
        if (btnicon != null) {
            ivIcon.setImageDrawable(btnicon);
        }
        vBadge.setVisibility(badge ? VISIBLE : GONE);

        if (bgcolor != 0) {
            // Masking drops the alpha so that "bb" can be prefixed: bgcolor 0xFF3366CC gives
            // "#3366CC", then "#bb3366CC", a partly transparent start colour, and the opaque
            // original is used as the second colour.
            String colorHex = String.format("#%06X", (0xFFFFFF & bgcolor));

            SomeDrawable shape = new SomeDrawable(Color.parseColor("#bb" + colorHex.replace("#", "")), bgcolor,
                    0, 0, 0);
            llItem.setBackgroundDrawable(shape);

        }
        // Applied after the colour gradient, so an explicit background drawable wins whenever both
        // attributes are set.
        if (bgdrw != null) {
            llItem.setBackgroundDrawable(bgdrw);
        }
        if (Rearrange_show) {
            // After the clear, llBadge, llIcon and rlText are added back in a new order: badge
            // first, then icon before text for horizontal or text before icon for vertical. They
            // must have been children of llOnClick, because addView throws if a view still has
            // another parent.
            llOnClick.removeAllViews();
            llOnClick.addView(llBadge);
            if (Gravity2 == 0) {
                llOnClick.addView(llIcon);
                llOnClick.addView(rlText);

            } else {
                llOnClick.addView(rlText);
                llOnClick.addView(llIcon);
            }
        }
        // With no btnRatio attribute the ratio is 2.
        setHeightView(ratio);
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

    /**
     * The height is the full device width (system display metrics, not the parent's width) minus
     * the _44mdp dimension, divided by ratio, plus _12mdp when ratio is below 3. For example, a
     * width of 1080 px, padding of 132 px and ratio 2 give 474 px plus _12mdp.
     */
    private void setHeightView(float ratio) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        int padding = (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp);
        float c = (Resources.getSystem().getDisplayMetrics().widthPixels - padding) / ratio;
        if (ratio < 3) {
            c = c + context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp);
        }
        params.height = (int) c;
        llItem.setLayoutParams(params);
    }

    private void showdialogin(Context context) {

        // OK is routed to a ClickDispatcher created with this view and mode 0, while cancel just
        // dismisses the stored dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, new ClickDispatcher(this, context, 0), v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Static entry that forwards to the private dismissDialogAndLogin, so code outside the class
     * can close the dialog and open login.
     */
    public static void onButtonClick(BtnView view, Context context, View v) {
        view.dismissDialogAndLogin(context, v);
    }

    private void dismissDialogAndLogin(Context context, View v) {
        // The dialog is dismissed before Act_Login is started so that it does not stay attached to
        // the old screen.
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));

    }

    /**
     * Inner class; despite the BOTTOM_TOP orientation passed to super, the radial type set last
     * makes startColor the centre and centreColor the outer ring out to 300 px, on a
     * square-cornered rectangle.
     */
    public class SomeDrawable extends GradientDrawable {
        public SomeDrawable(int startColor, int centreColor, int stroke, int strokecolor, float chap_ratio) {
            super(Orientation.BOTTOM_TOP, new int[]{startColor, centreColor});

            setStroke(stroke, strokecolor);
            setShape(GradientDrawable.RECTANGLE);
            setCornerRadius(0);
            setGradientRadius(300);
            setGradientType(GradientDrawable.RADIAL_GRADIENT);
        }
    }
}
