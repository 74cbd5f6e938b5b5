/*
 * Draws fading circles behind a layout's children while a repeating ValueAnimator runs.
 * startRippleAnimation creates the animator, whose updates store a 0-to-1 fraction and invalidate
 * the view, and onDraw turns that fraction into three staggered circles. The animator field
 * doubles as the running flag, so stopRippleAnimation and detaching from the window both clear it
 * and repaint without circles.
 */
package ir.welnevo.dictionarymodule.utils.custom_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ir.welnevo.dictionarymodule.R
import kotlin.math.min

/**
 * A layout that draws circles spreading out from its centre behind its children while the
 * animation runs (the voice button of a search result while its voice plays).
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.dic_ripple)
    }
    private var animator: ValueAnimator? = null
    private var fraction = 0f

    init {
        // A RelativeLayout skips onDraw by default, so without this no circle would ever be drawn.
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        // Ignoring a second start keeps a single animator, so the old one is not left running
        // unreferenced.
        if (isRippleAnimationRunning()) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    /**
     * Null animator means stopped; only stopRippleAnimation sets it back to null.
     */
    fun isRippleAnimationRunning(): Boolean = animator != null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isRippleAnimationRunning()) return
        // Circles stay inside the shorter side: a 200 x 120 view gives radius 60 at most.
        val maxRadius = min(width, height) / 2f
        for (i in 0 until RIPPLE_COUNT) {
            // Each circle is a third of a cycle ahead of the previous one: at fraction 0.5 the
            // phases are 0.5, 0.83 and 0.17 (1.17 wrapped by % 1).
            val f = (fraction + i.toFloat() / RIPPLE_COUNT) % 1f
            // Circles fade as they grow: phase 0 gives alpha 160, phase 0.5 gives 80.
            paint.alpha = ((1f - f) * MAX_ALPHA).toInt()
            // Drawing happens before the children are drawn, so the circles sit behind them.
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * f, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Stopping here keeps the infinite animator from invalidating a view that has left the
        // window.
        stopRippleAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val RIPPLE_COUNT = 3
        private const val DURATION = 1500L
        private const val MAX_ALPHA = 160
    }
}
