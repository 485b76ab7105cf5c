package com.lanrotro.basicmodule.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Glide loads into an ImageView, with a placeholder while loading and an image for errors.
 */
object ImageLoaderUtils {

    fun loadImage(imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(imageView).load(url)
            .apply(RequestOptions().placeholder(placeholder).error(error))
            .into(imageView)
    }

    /** 圆形图片 (avatars) **/
    fun loadRoundImage(imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(imageView).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
            .into(imageView)
    }
}
