/*
 * Caps the measured height by rewriting the height MeasureSpec before RecyclerView measures its
 * children.
 */
package com.ralneza.basicmodule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralneza.mod_base.R

/**
 * A RecyclerView no taller than its limit_maxHeight attribute (no limit when unset).
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // A value of 0 or less skips the cap in onMeasure.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_limit_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) {
            val mode = View.MeasureSpec.getMode(heightSpec)
            val size = View.MeasureSpec.getSize(heightSpec)
            // UNSPECIFIED would let the list grow to its full content, so it becomes AT_MOST
            // maxHeight. Any other mode is kept and its size capped: with maxHeight 300, EXACTLY
            // 500 becomes EXACTLY 300 and AT_MOST 200 stays AT_MOST 200.
            if (mode == View.MeasureSpec.UNSPECIFIED) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            else View.MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), mode)
        } else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
