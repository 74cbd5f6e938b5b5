/*
 * Shows a drawable through a matrix that is the product of baseMatrix, which fits the picture
 * centred in the view, and zoomMatrix, which holds the user's zoom and pan. resetZoom rebuilds the
 * fit when the drawable or the size changes. The pinch, drag and double-tap handlers edit
 * zoomMatrix and call apply, which corrects the position and sets drawMatrix on the view.
 * onTouchEvent feeds both detectors and decides whether the parent may intercept the gesture.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with pinch zoom, drag and double-tap zoom. The picture is fitted in the view at scale 1;
 * while it is not zoomed, horizontal swipes go to the enclosing pager.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Zoom relative to the fitted picture: pinching keeps it between 1 and MAX_SCALE, and a double
     * tap sets it to 1 or DOUBLE_TAP_SCALE.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Only the clamped part of the step is applied: at scale 3.5 with factor 1.5 the
                // new scale is capped at 4, so the matrix scales by 4/3.5 ≈ 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector see the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, hence
                // the negation; drags at scale 1 are ignored.
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    // Resetting returns to the fitted view; otherwise the picture zooms around the
                    // tapped point.
                    zoomMatrix.reset();
                    scale = 1f;
                } else {
                    scale = DOUBLE_TAP_SCALE;
                    zoomMatrix.postScale(scale, scale, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Waiting for the confirmed single tap keeps a double tap from also counting as a
                // click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        if (zoomMatrix == null) {
            return; // called by the super constructor (android:src) before the fields exist
        }
        zoomMatrix.reset();
        scale = 1f;
        Drawable d = getDrawable();
        // With no drawable, an unmeasured view or a drawable without an intrinsic size, no fit can
        // be computed and the matrix is left as it is.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER keeps the aspect ratio and centres the whole picture inside the view.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** Keeps the zoomed picture covering the view (or centred where it is smaller) and draws it. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        // With a 1000 px wide view and the picture at left 100, right 1300, the picture is wider
        // than the view and starts inside it, so dx = -100 moves its left edge to the view's edge.
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The correction is folded into zoomMatrix so the next gesture starts from the corrected
        // place, and drawMatrix gets the same shift rather than being rebuilt.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (scale <= 1f || getDrawable() == null) {
            return false;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        // A negative direction asks about the left side; the 1 px margin keeps rounding at an edge
        // from counting as scrollable.
        return direction < 0 ? rect.left < -1 : rect.right > getWidth() + 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // While zoomed, the parent may not intercept during a multi-finger gesture or while
            // the picture extends past either side; at scale 1 nothing is requested, so the pager
            // can take the swipe.
            getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1 || canScrollHorizontally(1) || canScrollHorizontally(-1));
        }
        // Every event is consumed so the detectors receive the whole gesture.
        return true;
    }
}
