/*
 * A text view that resizes and optionally tints its four relative compound drawables to sizes read
 * from XML attributes, and scales its text by a font-size setting stored in shared preferences.
 * The sizes and tint are held in fields. setDrawablesSize applies them to the current start, top,
 * end and bottom drawables, and it runs again whenever the drawables, the tint or the String text
 * change. A width or height of zero means that dimension is derived from the drawable's own aspect
 * ratio.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class TextImageView extends AppCompatTextView {

    /**
     * Pixel sizes per edge, read in init. A value of 0 means that dimension is taken from the
     * drawable's own proportions.
     */
    private int mStartWidth = 0;
    private int mStartHeight = 0;
    private int mTopWidth = 0;
    private int mTopHeight = 0;
    private int mEndWidth = 0;
    private int mEndHeight = 0;
    private int mBottomWidth = 0;
    private int mBottomHeight = 0;
    /**
     * Tint applied with SRC_IN. The value 0 is treated as no tint.
     */
    private int drawableColor = 0;
    private ClsSharedPreference sharedPreference;

    /**
     * This constructor skips init, so all sizes stay 0, no tint is set and the font-size
     * preference is not applied.
     */
    public TextImageView(@NonNull Context context) {
        super(context);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);
        mStartWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivStartWidth, 0);
        mStartHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivStartHeight, 0);
        mTopWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivTopWidth, 0);
        mTopHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivTopHeight, 0);
        mEndWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivEndWidth, 0);
        mEndHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivEndHeight, 0);
        mBottomWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivBottomWidth, 0);
        mBottomHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_tivBottomHeight, 0);
        drawableColor = ta.getColor(R.styleable.TextImageView_tivDrawableColor, 0);
        // Released straight after reading, because the TypedArray is pooled and must not be used
        // afterwards.
        ta.recycle();

        // Runs once here so that drawables set through XML attributes get their configured sizes.
        setDrawablesSize();
        sharedPreference = new ClsSharedPreference(context);
        // Adjusts in pixels from whatever size the XML set: 42px becomes 34px for Small or 50px
        // for Large. Medium reapplies the same size, and any other value leaves the size
        // unchanged.
        switch (sharedPreference.get_font_size()) {
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 8);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        // Exceptions from resizing are printed and swallowed so they do not propagate to the
        // caller. The drawables then stay as the super call set them.
        try {
            setDrawablesSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so that callers can size a single drawable. It only changes the bounds and color
     * filter and does not attach the drawable to the view.
     */
    public void setDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            // The tint is applied before the aspect-ratio adjustment below and does not depend on
            // it.
            if (drawableColor != 0) {
                drawable.setColorFilter(drawableColor, PorterDuff.Mode.SRC_IN);
            }
            if ((width == 0 || height == 0)) {
                // Intrinsic height divided by intrinsic width, so a 100x50 drawable gives 0.5.
                double aspectRatio = (double) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                Rect bounds = drawable.getBounds();
                if (width == 0 && height != 0) {
                    // Width derived from height: with height 48 and a ratio of 0.5, the right edge
                    // becomes 96.
                    bounds.right = (int) (bounds.bottom / aspectRatio);
                    drawable.setBounds(bounds);
                }
                if (width != 0 && height == 0) {
                    // Height derived from width: with width 48 and a ratio of 0.5, the bottom
                    // becomes 24.
                    bounds.bottom = (int) (bounds.right * aspectRatio);
                    drawable.setBounds(bounds);
                }
                if (width == 0 && height == 0) {
                    // With neither size configured, the drawable keeps its intrinsic size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
        }
    }

    public void setDrawableColor(int color) {
        drawableColor = color;
        setDrawablesSize();
    }

    /**
     * Reads the four relative drawables (start, top, end, bottom) and resizes each one with its
     * pair of fields. It then reattaches them so the view remeasures with the new bounds.
     */
    public void setDrawablesSize() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable;
            int width;
            int height;
            switch (i) {
                case 0:
                    drawable = drawables[0];
                    width = mStartWidth;
                    height = mStartHeight;
                    break;
                case 1:
                    drawable = drawables[1];
                    width = mTopWidth;
                    height = mTopHeight;
                    break;
                case 2:
                    drawable = drawables[2];
                    width = mEndWidth;
                    height = mEndHeight;
                    break;
                case 3:
                    drawable = drawables[3];
                    width = mBottomWidth;
                    height = mBottomHeight;
                    break;
                // Not reached for the four-element array returned above.
                default:
                    continue;
            }
            setDrawableBounds(drawable, width, height);
        }
        // Calls the super method directly, because going through the override would call
        // setDrawablesSize again and recurse without end.
        super.setCompoundDrawablesRelative(drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]);
    }

    /**
     * Only this String overload resizes the drawables. A setText call that passes another
     * CharSequence type goes to the inherited method and skips setDrawablesSize.
     */
    public void setText(final String text) {
        super.setText(text);
        setDrawablesSize();
    }
}
