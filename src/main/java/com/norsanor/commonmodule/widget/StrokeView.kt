/*
 * Draws an anti-aliased 8px outlined rounded rectangle centred in the view, sized only from the
 * view's width: full width across and width times radio tall. init configures the shared paint
 * from every constructor. setColorAndRadio is the only place that applies colorString to the
 * paint, so until it runs the outline uses the Paint default colour.
 */
package com.norsanor.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class StrokeView: View {
    lateinit var mPaint: Paint
    var colorString: String = "#ffffff"
    /**
     * Height-to-width ratio of the drawn rectangle; 1.0 gives a square whatever the view's own
     * height.
     */
    var radio = 1.0f
    var hasRing = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attributeSet: AttributeSet?) {
        mPaint = Paint()
        mPaint.isAntiAlias = true

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 8f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width
        val w = mPaint.getStrokeWidth()
        canvas?.translate(width / 2f, height / 2f)
        // With the origin at the centre, each edge is inset by half the stroke so the 8px line
        // stays inside the box; e.g. width 100, radio 0.5 gives left -46, top -21, right 46,
        // bottom 21.
        canvas?.drawRoundRect(
            (-width + this.mPaint.getStrokeWidth()) / 2,
            (-width * radio + this.mPaint.getStrokeWidth()) / 2,
            (width - this.mPaint.getStrokeWidth()) / 2,
            (width * radio - this.mPaint.getStrokeWidth()) / 2,
            8f,
            8f,
            this.mPaint
        )
    }

    public fun setColorAndRadio(color: String, radio: Float = 1.0f) {
        this.colorString = color;
        mPaint.color = Color.parseColor(colorString)
        this.radio = radio;
        invalidate()
    }
}
