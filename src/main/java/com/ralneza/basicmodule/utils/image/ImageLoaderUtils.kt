/*
 * Wraps Glide requests tied to the ImageView: plain, center-cropped, rounded, or center-cropped
 * and rounded with optional placeholder and error drawables. Before RoundedCorners is built, each
 * radius goes through DpAndPx.dp2px.
 */
package com.ralneza.basicmodule.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralneza.basicmodule.utils.DpAndPx

/**
 * Glide loads into an ImageView; radius values are in dp.
 */
object ImageLoaderUtils {

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImageCenterCrop(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).centerCrop().into(imageView)
    }

    fun loadRoundImage(imageView: ImageView, url: String?, radius: Int) {
        Glide.with(imageView).load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DpAndPx.dp2px(radius.toFloat()))))
            .into(imageView)
    }

    fun loadImageCenterCropWithRadius(
        imageView: ImageView, url: String?, radius: Int,
        placeholder: Int = 0, error: Int = 0
    ) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image and
        // stay visible.
        var options = RequestOptions().transform(CenterCrop(), RoundedCorners(DpAndPx.dp2px(radius.toFloat())))
        // A resource id of 0 means none, so each option is set only for a real id.
        if (placeholder != 0) options = options.placeholder(placeholder)
        if (error != 0) options = options.error(error)
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }
}
