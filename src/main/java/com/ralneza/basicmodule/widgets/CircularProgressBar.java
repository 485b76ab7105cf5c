/*
 * Draws a ring progress indicator. A full grey ring is drawn first, then a green arc clockwise
 * from the top for the progress share, then a grey arc for the rest. setProgress clamps the value
 * to 0 to 100 and requests a redraw. onDraw recomputes the geometry from the current size each
 * time, so layout size changes need no extra code.
 */
package com.ralneza.basicmodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义圆形进度条View
 */
public class CircularProgressBar extends View {
    private Paint backgroundPaint;
    private Paint progressPaint;
    /**
     * Uses the same colour as the background, so the remaining arc repaints part of the ring in
     * the same grey.
     */
    private Paint remainingPaint;
    /**
     * Raw px, copied into all three paints in init; changing it later would not affect them.
     */
    private float strokeWidth = 5f;
    private RectF arcRect;
    private int progress = 0; // 进度，范围：0-100

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.GRAY);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 初始化进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.GREEN);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        // 初始化剩余画笔
        remainingPaint = new Paint();
        remainingPaint.setAntiAlias(true);
        remainingPaint.setColor(Color.GRAY);
        remainingPaint.setStyle(Paint.Style.STROKE);
        remainingPaint.setStrokeWidth(strokeWidth);

        // 初始化圆弧矩形
        arcRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 计算圆心坐标和半径
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        // Half the stroke is subtracted because a stroke is centred on its path; for example, a
        // 100×80 view gives 40 − 2.5 = 37.5, keeping the ring inside the view.
        float radius = Math.min(width, height) / 2.0f - strokeWidth / 2;

        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // 绘制背景圆环
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);

        // 绘制进度圆弧
        float sweepAngle = progress * 360 / 100;
        // The angle is computed in int arithmetic, so progress 33 gives 11880 / 100 = 118 degrees,
        // not 118.8. Start angle −90 is the top, since 0 is three o'clock and angles run
        // clockwise. The remaining arc starts where this one ends and covers the rest of the 360.
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);

        // 绘制剩余圆弧
        canvas.drawArc(arcRect, -90 + sweepAngle, 360 - sweepAngle, false, remainingPaint);
    }

    // 设置进度，范围：0-100
    public void setProgress(int progress) {
        // Out-of-range values are clamped, for example 150 becomes 100 and −5 becomes 0.
        if(progress < 0){
            this.progress = 0;
        }else if(progress > 100){
            this.progress = 100;
        }else {
            this.progress = progress;
        }
        // Must be called on the UI thread; the redraw happens in a later onDraw.
        invalidate(); // 重新绘制
    }
}
