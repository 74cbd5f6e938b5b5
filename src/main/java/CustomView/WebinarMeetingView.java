/*
 * A framed view showing a meeting's title, date, time and icon, inflated into itself and filled
 * from XML attributes, with setters for changing the three texts afterwards. ButterKnife binds the
 * child views before init runs, so init can write to them directly. One text colour from the
 * attributes is shared by all three labels. A missing icon hides the image while keeping its
 * space.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.sepehri.R;

public class WebinarMeetingView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    private Context context;


    public WebinarMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View root = inflate(context, R.layout.item_webinar_meeting, this);
        ButterKnife.bind(this,root);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.WebinarMeetingView);
        String title = ta.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_wmvTitle);
        String datetTIME = ta.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_wmvDate);
        String tvTIME = ta.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_wmvTime);
        // Falls back to opaque black when no colour attribute is set.
        int textColor = ta.getColor(garvidor.companyapp.training.R.styleable.WebinarMeetingView_wmvTextColor, Color.parseColor("#000000"));
        Drawable icon = ta.getDrawable(garvidor.companyapp.training.R.styleable.WebinarMeetingView_wmvIcon);
        ta.recycle();

        tvTitle.setText(title);
        tvTitle.setTextColor(textColor);
        tvTime.setText(tvTIME);
        tvTime.setTextColor(textColor);
        tvDate.setText(datetTIME);
        tvDate.setTextColor(textColor);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when no icon attribute
        // is given.
        if (icon !=null){
            ivIcon.setImageDrawable(icon);
        }else {
            ivIcon.setVisibility(INVISIBLE);
        }

    }

    /**
     * Same as WebinarInfoView.getSizeScreen: it returns the display width in pixels and requires
     * an Activity context.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        return width;

    }


    /**
     * The setters change only the text, so the colour set in init stays in effect.
     */
    public void setTvDate(String date) {
        tvDate.setText(date);
    }
    public void setTvTime(String time) {
        tvTime.setText(time);
    }
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View view) {

    }
}
