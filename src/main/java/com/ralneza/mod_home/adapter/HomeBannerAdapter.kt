/*
 * Supplies the pages of a banner carousel. onCreateHolder inflates item_home_banner for each page,
 * and onBindView loads the bean's thumb into iv_image through Glide with 15-radius rounded
 * corners, RGB_565 decoding and a center crop. Taps on a page go to onItemClick, and repeated taps
 * within 600 ms are ignored. A URL ending in "gif" goes through Glide's GIF pipeline into the view
 * itself. Every other URL is drawn as the view's background through a custom target.
 */
package com.ralneza.mod_home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ralneza.basicmodule.utils.image.GlideRoundTransform
import com.ralneza.mod_home.R
import com.ralneza.mod_home.bean.HomeBannerBean
import com.youth.banner.adapter.BannerAdapter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeBannerAdapter(
    private val context: Context,
    data: MutableList<HomeBannerBean>,
) : BannerAdapter<HomeBannerBean, RecyclerView.ViewHolder>(data) {
    /**
     * Receives the position value captured when the page was bound, not one looked up at tap time.
     */
    var onItemClick: ((Int) -> Unit)? = null

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: HomeBannerBean?,
        position: Int,
        size: Int
    ) {
        val view = holder?.itemView?.findViewById<ImageView>(R.id.iv_image)
        // Skip reloading when the image view is already tagged with this thumbnail
        if (data?.thumb?.equals(view?.tag) != true) {
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .centerCrop()
                .transform(GlideRoundTransform(15))// 应用裁剪后的图片样式
            val thumbUrl = data?.thumb
            if (!thumbUrl.isNullOrEmpty()) {
                // Only the text after the last dot is compared, and the comparison is
                // case-sensitive. For example, "a/b.gif" gives "gif", but "a/b.GIF" and
                // "a/b.gif?v=1" both take the static branch.
                val fileSuffix = thumbUrl.split(".")
                val isGif = fileSuffix.last() == "gif"
                if (isGif) {
                    Glide.with(holder?.itemView!!.context)
                        .asGif()
                        .load(thumbUrl)
                        .placeholder(com.ralneza.mod_base.R.mipmap.ic_load_error_small)
                        .error(com.ralneza.mod_base.R.mipmap.ic_load_error_small)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options) // 应用裁剪后的图片样式
                        .into(view!!)
                } else {
                    Glide.with(holder?.itemView!!.context)
                        .load(thumbUrl)
                        .placeholder(com.ralneza.mod_base.R.mipmap.ic_load_error_small)
                        .error(com.ralneza.mod_base.R.mipmap.ic_load_error_small)
                        .dontAnimate() // 此处直接关闭了加载动画
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options) // 应用裁剪后的图片样式
                        .into(object : CustomViewTarget<ImageView, Drawable>(view!!) {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Clears the src drawable, which would otherwise paint over the
                                // background, so only the loaded image shows.
                                view?.setImageDrawable(null)
                                view?.background = resource
                            }

                            // Leaves the view as it is, so the error drawable given to the request
                            // is not applied by this target.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }

                            // Does nothing when Glide clears the request, so the background keeps
                            // the last drawable set.
                            override fun onResourceCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
        holder?.itemView?.run {
            // A new flag is created on each bind and is shared by every tap on that listener.
            var isSingleClick = false
            setOnClickListener {
                // MainScope runs on the main dispatcher, so the flag check and set happen in order
                // between taps. With taps at 0, 300 and 700 ms, the callback fires at 0 and 700.
                MainScope().launch {
                    if (isSingleClick) return@launch
                    onItemClick?.invoke(position)
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(
            itemView
        )
    }
}
