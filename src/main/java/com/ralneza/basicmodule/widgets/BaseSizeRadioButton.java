/*
 * RadioButton that forces each compound drawable to one configured size, read from the
 * drawable_width and drawable_height styleable attributes. Each defaults to 40 px when the
 * attribute is absent. Resizing happens in onMeasure after the base measurement, so each measure
 * pass resets the bounds and hands the drawables back to the view.
 */
package com.ralneza.basicmodule.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ralneza.mod_base.R;

/**
 * 为RadioButton设置drawable时，进行设置size使得与文字规格一致
 *
 */
public class BaseSizeRadioButton extends AppCompatRadioButton {
    private final float drawableWidth;
    private final float drawableHeight;

    /**
     * This is the only constructor, so the view must be given attributes, as during XML inflation.
     */
    public BaseSizeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseSizeRadioButton);
        // getDimension converts the attribute to px; the fallback 40 is already in px.
        drawableWidth = a.getDimension(R.styleable.BaseSizeRadioButton_drawable_width, 40);
        drawableHeight = a.getDimension(R.styleable.BaseSizeRadioButton_drawable_height, 40);
        // The TypedArray must not be used after recycle, which is why both values are copied into
        // fields first.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measurement runs before the resize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Slots 0 to 3 are left, top, right and bottom.
        Drawable drawableLeft = getCompoundDrawables()[0];
        Drawable drawableTop = getCompoundDrawables()[1];
        Drawable drawableRight = getCompoundDrawables()[2];
        Drawable drawableBottom = getCompoundDrawables()[3];

        // Each setCompoundDrawables call passes all four slots, so every declared drawable is kept.
        // Each declared drawable is resized to the configured width and height.
        if (drawableLeft != null) {
            // The int cast truncates, so 40.7 px becomes 40.
            drawableLeft.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
    }
}
