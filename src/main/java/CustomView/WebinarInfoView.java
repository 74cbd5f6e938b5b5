/*
 * A framed view that inflates a title, text and icon layout into itself and fills it from XML
 * attributes, with a setter for replacing the text later. ButterKnife binds the child views before
 * init reads the attributes. init relies on that order because it writes straight to the bound
 * fields.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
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

public class WebinarInfoView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    private Context context;


    /**
     * Only the XML constructor exists, so the view can be inflated from layout files but not built
     * in code from a Context alone.
     */
    public WebinarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View root = inflate(context, R.layout.item_webinar_info, this);
        // ButterKnife finds WebinarInfoView_ViewBinding by class name and fills tvTitle, tvText
        // and ivIcon from the inflated children.
        ButterKnife.bind(this,root);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        // The styleable comes from the training package's R, while the layout and view ids above
        // come from the sepehri package's R.
        TypedArray ta = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.WebinarInfoView);
        String title = ta.getString(garvidor.companyapp.training.R.styleable.WebinarInfoView_wivTitle);
        String text = ta.getString(garvidor.companyapp.training.R.styleable.WebinarInfoView_wivText);
        Drawable icon = ta.getDrawable(garvidor.companyapp.training.R.styleable.WebinarInfoView_wivIcon);
        ta.recycle();

        // A missing attribute yields null, which leaves that text view empty or the image cleared.
        tvTitle.setText(title);
        tvText.setText(text);
        ivIcon.setImageDrawable(icon);

    }

    /**
     * Returns the display width in pixels. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        return width;

    }


    @Override
    public void onClick(View view) {

    }

    public void setTvText(String tvTIME) {
        tvText.setText(tvTIME);
    }


}
