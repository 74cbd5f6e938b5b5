/*
 * Stand-in for the CircleProgress library (com.github.lzyzsd.circleprogress), which no registry serves:
 * a circle filled from the bottom up to the progress, with the percentage written in it.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        bounds.set(0, 0, size, size);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        canvas.drawOval(bounds, paint);
        // the filled part is the chord of the circle at the progress height
        float angle = (float) Math.toDegrees(Math.acos(1 - 2f * progress / max));
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        canvas.drawArc(bounds, 90 - angle, 2 * angle, false, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4);
        canvas.drawText(progress * 100 / max + "%", size / 2, size / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
