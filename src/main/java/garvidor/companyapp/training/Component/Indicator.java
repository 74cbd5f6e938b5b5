/*
 * Draws three bars whose heights follow one sine wave, each a third of a cycle apart, and redraws
 * them as a ValueAnimator moves phase from 0 to 1 every 900 ms. The attach, detach and visibility
 * callbacks all go through updateAnimation or stopAnimation, so the animator runs only while the
 * view is attached and shown. A new animator is built each time it resumes.
 */
package garvidor.companyapp.training.Component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.training.R;

/** "Now playing" mark: three bars that rise and fall while the view is shown. */
public class Indicator extends View {

    private static final int BAR_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Current point of the cycle, from 0 to 1, written by the animator and read by onDraw.
     */
    private float phase;

    public Indicator(Context context) {
        super(context);
        init(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The width is split into BAR_COUNT*3-1 = 8 units, with 2 units for each bar and 1 for
        // each of the two gaps; at width 80 the gap is 10, the bars are 20 wide and they start at
        // 0, 30 and 60.
        float gap = width / (BAR_COUNT * 3 - 1);
        float barWidth = gap * 2;
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < BAR_COUNT; i++) {
            double angle = 2 * Math.PI * (phase + i / (float) BAR_COUNT);
            // The sine is mapped from -1..1 onto 0.25..1, so no bar drops below a quarter of the
            // height.
            float level = 0.25f + 0.75f * (float) ((Math.sin(angle) + 1) / 2);
            float left = getPaddingLeft() + i * (barWidth + gap);
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled before the view leaves the window, so its listener stops
        // calling invalidate.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void updateAnimation() {
        // isShown also takes the visibility of the ancestors into account.
        if (isAttachedToWindow() && isShown()) {
            // Several callbacks can arrive while the view stays visible, and this check keeps a
            // second animator from starting.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(900);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(a -> {
                    phase = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets updateAnimation build a fresh animator later.
            animator = null;
        }
    }
}
