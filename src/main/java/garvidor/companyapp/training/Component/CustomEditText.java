/*
 * Changes an EditText's text size by eight pixels to match the stored font size setting. Each
 * constructor applies it once, after the superclass has set the size from XML attributes or the
 * theme.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText that follows the user's font size setting, like CustomTextView. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        applyFontSize(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontSize(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontSize(context);
    }

    private void applyFontSize(Context context) {
        String fontSize = new ClsSharedPreference(context).get_font_size();
        // Any other value, including null, keeps the layout size. For example, 42 px becomes 34 px
        // for Small and 50 px for Large.
        if ("Small".equals(fontSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 8);
        } else if ("Large".equals(fontSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 8);
        }
    }
}
