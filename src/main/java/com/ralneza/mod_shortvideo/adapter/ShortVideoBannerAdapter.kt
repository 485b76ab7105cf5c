/*
 * Binds banner slides: loads each slide's thumb into the slide's image view and reports taps back
 * to the caller by position. Thumbs ending in "gif" load as animated GIFs into the ImageView.
 * Other thumbs are set as the view's background through a custom target. onCreateHolder supplies a
 * bare holder whose image view is looked up on every bind.
 */
package com.ralneza.mod_shortvideo.adapter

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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralneza.basicmodule.utils.image.GlideRoundTransform
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.bean.ShortVideoBannerBean
import com.youth.banner.adapter.BannerAdapter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShortVideoBannerAdapter(private val context: Context, data: MutableList<ShortVideoBannerBean?>) :
	BannerAdapter<ShortVideoBannerBean, RecyclerView.ViewHolder>(data) {

	// 增加点击响应
	var onItemClick: ((Int) -> Unit)? = null

	override fun onBindView(holder: RecyclerView.ViewHolder?, data: ShortVideoBannerBean?, position: Int, size: Int) {
		val view = holder?.itemView?.findViewById<ImageView>(R.id.iv_image)
		// The load is skipped only when data is non-null and its thumb equals the view's tag. Null
		// data counts as needing a load, but nothing loads because thumb is then null.
		val needLoad = if (data != null && data.thumb == view?.tag) {
			false
		} else {
			true
		}
		if (needLoad) {
			val optionsGlide = RequestOptions().format(DecodeFormat.PREFER_RGB_565).downsample(DownsampleStrategy.CENTER_INSIDE)
				.centerCrop().transform(GlideRoundTransform(15))
			data?.thumb?.takeIf{it.isNotEmpty()}?.let { it ->
				it.split(".").takeIf{it.isNotEmpty()}?.let {
					// The type is taken from the last dot-separated segment, so "x/y.gif" gives
					// ["x/y", "gif"] and loads as a GIF. The match is case-sensitive, so "y.GIF"
					// takes the other branch.
					if(it[it.size-1]=="gif"){
						Glide.with(holder!!.itemView.context).asGif().load(data?.thumb)
							.transition(DrawableTransitionOptions.withCrossFade()).placeholder(com.ralneza.mod_base.R.mipmap.ic_load_error_small)
							.error(com.ralneza.mod_base.R.mipmap.ic_load_error_small).skipMemoryCache(true).diskCacheStrategy(
								DiskCacheStrategy.ALL
							).apply(optionsGlide).into(view!!)
					}else{
						// Cancels any earlier request on this view and empties it before the new
						// load, so a recycled slide does not show the old image.
						view?.let { Glide.with(holder!!.itemView.context).clear(it) }
						view?.setImageDrawable(null)
						Glide.with(holder!!.itemView.context).load(data?.thumb).transition(DrawableTransitionOptions.withCrossFade())
							.placeholder(com.ralneza.mod_base.R.mipmap.ic_load_error_small).error(com.ralneza.mod_base.R.mipmap.ic_load_error_small).dontAnimate().skipMemoryCache(true)
							.diskCacheStrategy(DiskCacheStrategy.ALL).apply(optionsGlide).into(object : CustomTarget<Drawable>() {
								override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
									// The loaded drawable becomes the view's background, not its
									// image source.
									view?.background = resource
								}

								override fun onLoadCleared(placeholder: Drawable?) {

								}
							})
					}
				}
			}
		}

		// 拦截快速点击
		var isSingleClick = false
		holder?.itemView?.setOnClickListener {
			// Each tap starts a coroutine on the main thread, so taps are checked one after
			// another. The first tap fires, then further taps are ignored for 600 ms.
			MainScope().launch {
				if (isSingleClick.not()){
					onItemClick?.invoke(position)
					isSingleClick = true
					delay(600L)
					isSingleClick = false
				}
			}
		}
	}

	override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Passing false keeps the inflated view unattached so RecyclerView can attach it itself.
		val view = LayoutInflater.from(context).inflate(R.layout.item_short_video_banner, parent, false)
		return BannerViewHolder(view)
	}

	class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
