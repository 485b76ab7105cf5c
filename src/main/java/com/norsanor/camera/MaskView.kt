/*
 * Masks a camera preview with black bands: once setWithHeightSize stores a size, onDraw centres
 * the origin and fills the areas above and below a centred strip whose height follows that size's
 * aspect ratio at the view's width.
 */
package com.norsanor.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Size
import android.view.View

class MaskView : View {

    /**
     * Only the other two constructors call init, which creates mPaint.
     */
    constructor(context: Context) : this(context, null)

    lateinit var mPaint: Paint
    var mSize: Size? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 4f
        mPaint.color = Color.parseColor("#000000")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Origin moves to the view centre, so the rectangles use plus or minus half-extents.
        canvas?.translate(this.width / 2.toFloat(), this.height / 2.toFloat())
        mSize?.apply {
            if (!(width == 9 && height == 16)) {//宽不为9且高不为16
                // Here width and height are the Size's, in integer math; a 1080-wide view with
                // Size(4, 3) gives 1080*3/4 = 810.
                var newH = this@MaskView.width * height / width//计算出等比例高
                // Bands are drawn only when the strip is shorter than the view; for a 1920-high
                // view they span -960 to -405 and 405 to 960.
                if (newH < this@MaskView.height) {
                    canvas?.drawRect(
                        -this@MaskView.width / 2.toFloat(),
                        -this@MaskView.height / 2.toFloat(),
                        this@MaskView.width / 2.toFloat(),
                        -newH / 2.toFloat(),
                        mPaint
                    )
                    canvas?.drawRect(
                        -this@MaskView.width / 2.toFloat(),
                        newH / 2.toFloat(),
                        this@MaskView.width / 2.toFloat(),
                        this@MaskView.height / 2.toFloat(),
                        mPaint
                    )
                }
            }
        }
    }

    /**
     * invalidate makes onDraw run again with the new size.
     */
    fun setWithHeightSize(size: Size) {
        mSize = size
        invalidate()
    }
}
