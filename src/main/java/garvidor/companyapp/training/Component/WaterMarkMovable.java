/*
 * Draws one line of text as an overlay and, depending on a stored position setting, either pins it
 * to a corner or keeps moving it between the corners. The constructor reads the color, size,
 * interval and text from ClsSharedPreference, measures the text and, half a second later, starts a
 * worker thread. That thread writes the shared draw and "before" coordinates through the static
 * accessors. Fixed positions are redrawn with postInvalidate. In moving mode, a view translation
 * animation is posted to the UI thread on each cycle, and the text itself stays where it was first
 * drawn. Call destroy to stop the worker.
 */
package garvidor.companyapp.training.Component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

public class WaterMarkMovable extends View {
    private final Paint paint = new Paint();
    /**
     * Next corner step for the moving cycle, from 0 to 3: each pass in the loop advances it, and
     * it wraps from 4 back to 0.
     */
    private int moveMode = 0;
    /**
     * Reference position that each animation's translation is measured from, so the offset applied
     * is draw position minus this.
     */
    private float beforex, beforey;
    private Activity activity;
    /**
     * Besides the top margin, this is also the horizontal inset from the left and right edges in
     * every position calculation.
     */
    private int paddingTop = 70;
    private int paddingBottom = 70;
    private int alpha0_255 = 128;
    private float x, y;
    private int widthText, heightText;
    private String text;
    private boolean firstTurn = true;
    private int textColorShadow = Color.WHITE;
    /**
     * Static, so a nonzero interval loaded by any instance becomes the sleep between moves for all
     * instances.
     */
    private static long timeSleep = 15000;

    public Thread thread;

    /**
     * Volatile so the worker thread sees the false written by destroy on another thread and leaves
     * its loop.
     */
    private volatile boolean running = true;
    /**
     * Stops the worker: clearing running ends the loop at its next check, and interrupt wakes it
     * out of its sleep so that the check comes at once instead of after the full interval.
     */
    public void destroy() {
        running = false;
        if (thread != null) thread.interrupt();
        thread=null;
    }

    private ClsSharedPreference clsSharedPreference;
    public WaterMarkMovable(final Activity activity) {
        super(activity);
        this.activity = activity;
        clsSharedPreference = new ClsSharedPreference(activity);
        // A stored interval of zero means the current value, 15000 ms by default, is kept.
        if(clsSharedPreference.get_wm_time()!=0)timeSleep = clsSharedPreference.get_wm_time();
        {if(!clsSharedPreference.get_wm_color().equals("")) {
            this.initPaint(activity);
            // Every "98*" in the stored text is replaced by "0" before the text is measured and
            // drawn.
            text = clsSharedPreference.get_phone().replace("98*", "0");
            // Measured after initPaint so the size and bounds use the configured text size.
            widthText = this.getTextWidth(String.valueOf(text), paint);
            heightText = this.getTextHeight(String.valueOf(text), paint);
            // The worker starts 500 ms later. Its positions read getWidth and getHeight, which are
            // 0 until the view has been laid out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    thread = new Thread(() -> {
                        switch (getClsSharedPreference(WaterMarkMovable.this).get_wm_position()) {
                            case 0: {
                                break;
                            }
                            case 1: {//MOVABLE
                                // Cycle with paddingTop 70, heightText 30, view height 1000 and
                                // paddingBottom 70. Mode 1 moves from (70,100) to (70,930), giving
                                // translationY 830. Modes 2 and 3 measure from (70,100) to the
                                // bottom-end and top-end corners. Mode 0 sets both points to
                                // (70,100), giving a zero translation that returns the view to its
                                // start.
                                while (isRunning(WaterMarkMovable.this)) {
                                    try {
                                        // The first pass draws the text once at the top-start
                                        // corner and sets mode 1. Later passes only change the
                                        // translation, never x and y as drawn.
                                        if (isFirstTurn(WaterMarkMovable.this)) {
                                            setDrawX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setDrawY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                            setBeforeX(WaterMarkMovable.this, getDrawX(WaterMarkMovable.this));
                                            setBeforeY(WaterMarkMovable.this, getDrawY(WaterMarkMovable.this));
                                            setFirstTurn(WaterMarkMovable.this, false);
                                            advanceMoveMode(WaterMarkMovable.this);
                                            postInvalidate();
                                        }
                                        // An interrupt from destroy lands here. It is caught
                                        // below, and the loop condition then sees running is
                                        // false.
                                        Thread.sleep(getTimeSleep());
                                        if (getMoveMode(WaterMarkMovable.this) == 0) {
                                            setBeforeX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setBeforeY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                            setDrawX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setDrawY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                        } else if (getMoveMode(WaterMarkMovable.this) == 1) {
                                            setBeforeX(WaterMarkMovable.this, getDrawX(WaterMarkMovable.this));
                                            setBeforeY(WaterMarkMovable.this, getDrawY(WaterMarkMovable.this));
                                            setDrawX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setDrawY(WaterMarkMovable.this, WaterMarkMovable.this.getHeight() - getBottomInset(WaterMarkMovable.this));
                                        } else if (getMoveMode(WaterMarkMovable.this) == 2) {
                                            setBeforeX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setBeforeY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                            setDrawX(WaterMarkMovable.this, WaterMarkMovable.this.getWidth() - getWidthText(WaterMarkMovable.this) - getTopInset(WaterMarkMovable.this));
                                            setDrawY(WaterMarkMovable.this, WaterMarkMovable.this.getHeight() - getBottomInset(WaterMarkMovable.this));
                                        } else if (getMoveMode(WaterMarkMovable.this) == 3) {
                                            setBeforeX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                            setBeforeY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                            setDrawX(WaterMarkMovable.this, WaterMarkMovable.this.getWidth() - getWidthText(WaterMarkMovable.this) - getTopInset(WaterMarkMovable.this));
                                            setDrawY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                        }
                                        advanceMoveMode(WaterMarkMovable.this);
                                        // Wraps after mode 3, so the four corners repeat in order.
                                        if (getMoveMode(WaterMarkMovable.this) == 4) setMoveMode(WaterMarkMovable.this, 0);
                                        // View animation has to run on the main thread. The
                                        // runnable reads the coordinates about 100 ms later, so it
                                        // uses whatever values are set at that moment.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                final WaterMarkMovable movable1 = WaterMarkMovable.this;
                                                getActivity(movable1).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Translation is relative to the view's own layout
                                                        // position, so the offset is the target minus the
                                                        // fixed drawn point, and each move takes one second.
                                                        movable1.animate().translationX(getDrawX(movable1) - getBeforeX(movable1)).translationY(getDrawY(movable1) - getBeforeY(movable1)).setDuration(1000).start();
                                                    }
                                                });
                                            }
                                        }, 100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            }
                            // Fixed positions are set once, the view is redrawn, and the thread
                            // ends. Layout changes after this do not move the text.
                            case 2: {//TOP_START
                                setDrawX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                setDrawY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                postInvalidate();
                                break;
                            }
                            case 3: {//TOP_END
                                // Right-aligned: view width minus text width minus the same inset
                                // used on the left.
                                setDrawX(WaterMarkMovable.this, WaterMarkMovable.this.getWidth() - getWidthText(WaterMarkMovable.this) - getTopInset(WaterMarkMovable.this));
                                setDrawY(WaterMarkMovable.this, getHeightText(WaterMarkMovable.this) + getTopInset(WaterMarkMovable.this));
                                postInvalidate();
                                break;
                            }
                            case 4: {//BOTTOM_START
                                setDrawX(WaterMarkMovable.this, getTopInset(WaterMarkMovable.this));
                                setDrawY(WaterMarkMovable.this, WaterMarkMovable.this.getHeight() - getBottomInset(WaterMarkMovable.this));
                                postInvalidate();
                                break;
                            }
                            case 5: {//BOTTOM_END
                                setDrawX(WaterMarkMovable.this, WaterMarkMovable.this.getWidth() - getWidthText(WaterMarkMovable.this) - getTopInset(WaterMarkMovable.this));
                                setDrawY(WaterMarkMovable.this, WaterMarkMovable.this.getHeight() - getBottomInset(WaterMarkMovable.this));
                                postInvalidate();
                                break;
                            }
                        }
                    });
                    thread.start();
                }
            }, 500);
        } }
    }

    /**
     * Adds the bounds' bottom, which is the descent below the baseline, to its full height. For
     * example, top -30 and bottom 8 give 8 + 38 = 46. This value sets how far below the top inset
     * the baseline sits.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();

    }

    /**
     * left + width equals the right edge of the text bounds, measured from the drawing origin.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.left + rect.width();
    }

    public void initPaint(Context context) {
        try {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; that
            // is caught here, and the paint keeps its previous color.
            paint.setColor(Color.parseColor(clsSharedPreference.get_wm_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A glow of radius 10 in the shadow color with no offset surrounds the text.
        paint.setShadowLayer(10, 0, 0, textColorShadow);
        // The stored size is in dp and is converted to pixels; for example, 16 at density 2 gives
        // 32 px.
        paint.
                setTextSize(TypedValue.
                        applyDimension(TypedValue.
                                        COMPLEX_UNIT_DIP,
                                clsSharedPreference.get_wm_size(),
                                this.
                                        getResources().
                                        getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // x and y are the baseline start, so the text extends upward from y. That is why the top
        // positions add heightText to the inset.
        canvas.drawText(text + "", x, y, paint);
    }

    /**
     * The worker lambda reads and writes all instance state through these static helpers, passing
     * the view itself.
     */
    public static ClsSharedPreference getClsSharedPreference(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.clsSharedPreference;
    }

    public static long getTimeSleep() {
        return timeSleep;
    }

    public static boolean isRunning(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.running;
    }

    public static boolean isFirstTurn(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.firstTurn;
    }

    public static boolean setFirstTurn(WaterMarkMovable waterMarkMovable, boolean firstTurn) {
        return waterMarkMovable.firstTurn = firstTurn;
    }

    public static float getDrawX(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.x;
    }

    public static float setDrawX(WaterMarkMovable waterMarkMovable, float v) {
        return waterMarkMovable.x = v;
    }

    public static int getTopInset(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.paddingTop;
    }

    public static int getHeightText(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.heightText;
    }

    public static float getDrawY(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.y;
    }

    public static float setDrawY(WaterMarkMovable waterMarkMovable, float y) {
        return waterMarkMovable.y=y;
    }

    public static int getWidthText(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.widthText;
    }

    public static int getBottomInset(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.paddingBottom;
    }

    public static float getBeforeX(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.beforex;
    }

    public static float setBeforeX(WaterMarkMovable waterMarkMovable, float v) {
        return waterMarkMovable.beforex=v;
    }

    public static float getBeforeY(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.beforey;
    }

    public static float setBeforeY(WaterMarkMovable waterMarkMovable, float v) {
        return waterMarkMovable.beforey=v;
    }

    public static int getMoveMode(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.moveMode;
    }

    public static int setMoveMode(WaterMarkMovable waterMarkMovable, int i) {
        return waterMarkMovable.moveMode=i;
    }

    /**
     * Post-increment returns the value before the increase, which the loop ignores.
     */
    public static int advanceMoveMode(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.moveMode++;
    }

    public static Activity getActivity(WaterMarkMovable waterMarkMovable) {
        return waterMarkMovable.activity;
    }

    /**
     * postInvalidate queues a redraw and can be called from any thread.
     */
    public void postInvalid() {
        postInvalidate();
    }




    /**
     * Read on each moving step and each fixed placement, so changes apply from the next position
     * calculated.
     */
    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Measures the new text with the current paint before storing it. The view is not redrawn
     * here, so the new text appears on the next draw.
     */
    public void setText(String text) {
            widthText = this.getTextWidth(String.valueOf(text), paint);
            heightText = this.getTextHeight(String.valueOf(text), paint);
            this.text = text;
    }

    public void setAlpha0_255(int alpha0_255) {
        this.alpha0_255 = alpha0_255;
    }

}
