/*
 * TextView that draws text heavier than normal without a bold typeface. Each glyph is filled and
 * also stroked with a 1 px outline.
 */
package com.ralneza.basicmodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字体加粗
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context){
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getPaint returns the view's own paint, so these settings stay on it after drawing. They
        // are set before super.onDraw so this pass already uses them.
        TextPaint textPaint = getPaint();
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
