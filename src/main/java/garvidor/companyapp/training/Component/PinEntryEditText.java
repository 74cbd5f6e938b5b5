/*
 * Draws the entered code itself, one character centred above an underline in each slot. The slot
 * count comes from android:maxLength. onTextChanged calls the listener when the length reaches
 * that count, and onSelectionChanged keeps the caret at the end, so the text only grows or shrinks
 * there. super.onDraw is not called, so only this drawing appears.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code entry box: draws one slot per digit (android:maxLength, default 4) with a line under each,
 * and calls the listener once every slot is filled.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private int numChars = 4;
    private float lineSpacing;
    private float lineStroke;
    private Paint linePaint;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // The raw android:maxLength value from the XML sets the number of slots, so the slots
            // match the length limit TextView takes from the same attribute.
            numChars = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", numChars);
        }
        float density = getResources().getDisplayMetrics().density;
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        lineStroke = 2 * density;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineStroke);
        linePaint.setColor(getCurrentTextColor());
        // Removing the background drops the default EditText underline, leaving only the slot
        // lines drawn here.
        setBackgroundResource(0);
        setCursorVisible(false);
        setLongClickable(false);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The listener fires on any change that leaves the text exactly numChars long, including a
        // setText of a full code.
        if (onPinEnteredListener != null && text != null && text.length() == numChars) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        int end = text == null ? 0 : text.length();
        // Any other caret or selection is moved to the end; setSelection calls back in here with
        // end values, and that second call reaches super.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // With 200 px available, 8 px spacing and 4 slots, each slot is (200 - 24) / 4 = 44 px
        // wide.
        float slotWidth = (available - lineSpacing * (numChars - 1)) / numChars;
        // The stroke width is taken off so the lines lie fully inside the view.
        float bottom = getHeight() - getPaddingBottom() - lineStroke;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // The width of each character is measured so that it can be centred in its slot.
        float[] widths = new float[length];
        if (length > 0) {
            textPaint.getTextWidths(text, 0, length, widths);
        }
        float startX = getPaddingLeft();
        for (int i = 0; i < numChars; i++) {
            canvas.drawLine(startX, bottom, startX + slotWidth, bottom, linePaint);
            if (i < length) {
                float middle = startX + slotWidth / 2;
                // Each character sits lineSpacing above its line; characters beyond numChars are
                // never drawn.
                canvas.drawText(text, i, i + 1, middle - widths[i] / 2, bottom - lineSpacing, textPaint);
            }
            startX += slotWidth + lineSpacing;
        }
    }
}
