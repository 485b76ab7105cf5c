/*
 * Glide bitmap transformation that first center-crops the loaded image to the target size and then
 * redraws it with rounded corners. The radius is given in dp and converted to pixels with the
 * system display density. With type 1 it also repaints everything below the top 2×radius band as a
 * plain rectangle, so only the top corners stay round.
 */
package com.ralneza.basicmodule.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 加载的图片圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    private float radius = 0f;
    private float type = 0f;


    public GlideRoundTransform() {
        // Default radius of 4 dp.
        this(4);
    }

    /**
     * 圆角大小
     *
     * @param dp
     */
    public GlideRoundTransform(int dp) {
        this(dp,0);
    }
    /**
     * Radius in px is density × dp; for example, density 3 and 10 dp give 30 px.
     */
    public GlideRoundTransform(int dp,int type){
        // Resource.getSystem()获取屏幕显示信息
        // getDisplayMetrics()获取显示适配
        // density：屏幕密度
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        // Only the value 1 changes the drawing; any other value rounds all four corners.
        this.type = type;
    }

    @Override
    protected Bitmap transform(
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        // The crop runs first, so the rounded shape covers the whole outWidth × outHeight output.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // 从池子中获取宽度高度和bitmap宽高一样的bitmap对象，用以绘制时作为画布
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // 如果池子中没有对应的bitmap对象，就新建一个
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // 创建画布
        Canvas canvas = new Canvas(result);
        // 创建画笔
        Paint paint = new Paint();
        // shader与画笔进行绑定，作为绘制时的内容
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 获取到原始图像的区域
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // 在画布上绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Redraws the same shader from y = 2×radius to the bottom, which squares the lower
        // corners; for example, radius 30 px on a 200 px tall image fills y 60 to 200.
        if (type == 1f){
            canvas.drawRect(new RectF(0,radius*2,source.getWidth(),source.getHeight()),paint);
        }

        return result;
    }

    /**
     * Writes nothing to the digest, so radius and type add nothing to Glide's disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
