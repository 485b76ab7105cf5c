/*
 * A view that draws a stroked rounded rectangle, centered, with height equal to width × radio, and
 * a text caption at its middle. setColorAndRadio sets the paint color, full or half opacity by
 * selection, the ratio and the caption, then triggers a redraw.
 */
package com.norsanor.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RadioStrokeView : View {
    lateinit var mPaint: Paint
    var colorString = "#ffffff"
    var radio = 1f
    var text = "16:9(横屏)"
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

    private fun init(attrs: AttributeSet?) {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 2f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.textSize = 15f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width
        val roundRect = 8f
        mPaint.strokeWidth = 2f
        val strokeWidth = mPaint.strokeWidth
        // Moving the origin to the view center lets the rectangle and the text be drawn
        // symmetrically around 0,0.
        canvas?.translate(width / 2f, height / 2f)
        mPaint.strokeWidth = 2f
        // The edges are inset by half the stroke width read above. For example, width 200, radio
        // 0.5 and stroke 2 give corners -99,-49 and 99,49.
        canvas?.drawRoundRect(
            (-width + strokeWidth) / 2f,
            (-width * radio + strokeWidth) / 2f,
            (width - strokeWidth) / 2f,
            (width * radio - strokeWidth) / 2f,
            roundRect,
            roundRect,
            mPaint
        )
        mPaint.strokeWidth = 1f
        // Paint.Align.CENTER centers the text on x=0. The baseline sits 7px below center, from the
        // corner radius 8 minus 1.
        canvas?.drawText(text, 0f, roundRect.toInt() - 1f, mPaint)
    }

    fun setColorAndRadio(
        color: String,
        radio: Float = 1f,
        text: String = "",
        selected: Boolean
    ) {
        colorString = color
        // parseColor throws IllegalArgumentException for an unrecognized string. Alpha is set
        // afterwards because setting the color also replaces the alpha.
        mPaint.color = Color.parseColor(colorString)
        if (selected) {
            mPaint.alpha = 255
        } else {
            mPaint.alpha = 128
        }
        this.radio = radio
        this.text = text
        invalidate()
    }

}
