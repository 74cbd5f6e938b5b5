/*
 * Draws a square ring-shaped progress indicator. Attributes set the stroke width, colour, progress
 * and the min to max range. Measuring fits the view to its shorter side and stores an oval inset
 * by half the stroke. Drawing paints a faint full ring in the same colour at 30% alpha, then an
 * arc from twelve o'clock sweeping clockwise in proportion to progress.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import garvidor.companyapp.training.R;

public class CircleProgressBar extends View {
    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private RectF rectF;
    private float strokeWidth = 4f;
    private float progress = 0;
    private int min = 0;
    private int max = 100;
    /**
     * -1 is 0xFFFFFFFF, so without cpbProgressColor the ring is opaque white.
     */
    private int color = -1;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private int adjustAlpha(int color) {
        // Only alpha changes, scaled to 30% and rounded: 255 becomes 77, so the track shows as a
        // faint version of the progress colour.
        int alpha = Math.round(Color.alpha(color) * 0.3f);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    private void init(Context context, AttributeSet attrs) {
        rectF = new RectF();
        // The current field values act as defaults, and the array is recycled in finally even if a
        // read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {
            strokeWidth = a.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth, strokeWidth);
            progress = a.getFloat(R.styleable.CircleProgressBar_cpbProgress, progress);
            color = a.getInt(R.styleable.CircleProgressBar_cpbProgressColor, color);
            min = a.getInt(R.styleable.CircleProgressBar_cpbMin, min);
            max = a.getInt(R.styleable.CircleProgressBar_cpbMax, max);
        } finally {
            a.recycle();
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(adjustAlpha(color));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        // Maps progress linearly onto degrees: progress 25 with min 0 and max 100 gives 90, a
        // quarter ring. Progress is not clamped to the range.
        float angle = (progress - min) * 360 / (max - min);
        // A start angle of -90 is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(rectF, -90, angle, false, foregroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // This local min is the side of the square, not the range field of the same name.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // Insetting by half the stroke keeps the whole stroke inside the bounds: a side of 200 and
        // a stroke of 4 give an oval from 2 to 198.
        rectF.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    /**
     * The int overload stores the same float value and invalidate schedules onDraw so the arc is
     * redrawn.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }
}
