package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

/**
 * Extension of [ProgressBar] enabling custom shape, thickness and gradient.
 */
class KrisFlyerDashboardCustomDialView : ProgressBar {
    private val thickness = dipToPixels(context, 7f)
    /**
     * The stroke is centred on the arc path, so insetting the bounds by half of it keeps the whole
     * stroke inside the view.
     */
    private val halfThickness = thickness / 2
    /**
     * Canvas angles run clockwise from three o'clock, so 270 degrees starts the arc at the top.
     */
    private val startAngle = 270f
    private lateinit var paint: Paint
    private var gradient: LinearGradient? = null

    private var boundsF: RectF? = null


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Sweep is progress * 3.6 degrees, so the default max of 100 maps to a full circle; for
     * example, 25 gives 90 degrees.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A background drawable is required; its inset bounds are taken on every draw.
        if (boundsF == null) {
            boundsF = RectF()
        }
        boundsF?.set(background.bounds)
        boundsF?.inset(halfThickness, halfThickness)
        // Draw progress
        canvas.drawArc(boundsF!!, startAngle, progress * 3.6f, false, paint)
    }

    /**
     * Set gradient for progress bar.
     */
    fun setCustomGradient(startColor: Int, endColor: Int) {
        // The gradient runs top to bottom over 0 to 400 px, and past that the end colour is
        // clamped.
        gradient = LinearGradient(0f, 0f, 0f, 400f,
            intArrayOf(
                startColor,
                endColor
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }

    /**
     * Setup [paint] style and thickness, and remove the default progress drawable.
     */
    private fun init() {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = thickness
            // Set rounded ends.
            strokeCap = Paint.Cap.ROUND
        }
        // With no progress drawable, only the arc drawn here is visible.
        progressDrawable = null
    }

    /**
     * Convert DIP unit to PIXEL.
     */
    private fun dipToPixels(context: Context, dipValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics)
    }
}
