/*
 * Text view that rescales its own text once, during construction, by a font-size choice read from
 * ClsSharedPreference.get_font_size(). Each of the three constructors repeats the same read and
 * switch after the superclass has applied the XML or style size. The adjustment is a fixed pixel
 * offset on top of that base size, so a later setTextSize call made elsewhere replaces it.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    private ClsSharedPreference sharedPreference;
    private String FontSize;
    public CustomTextView(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        // Small subtracts 8 px and Large adds 8 px to getTextSize(), which is already in pixels,
        // so a 42 px base becomes 34 or 50. Medium and any other string keep the base size, and a
        // null preference makes this switch throw NullPointerException.
        switch (FontSize){
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()-8);
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()+8);
                break;
        }

    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        switch (FontSize){
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()-8);
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()+8);
                break;
        }

    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        switch (FontSize){
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()-8);
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()+8);
                break;
        }

    }
}
