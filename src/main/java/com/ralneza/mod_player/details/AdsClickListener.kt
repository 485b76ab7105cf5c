/*
 * Opens the target of a tapped ad according to its type, then ignores further taps for delay
 * milliseconds. The ad is read from an ObjectRef when the tap happens, so it is whatever the
 * caller last stored there. The debounce flag is held in a BooleanRef, so any listener given the
 * same ref shares one window.
 */
package com.ralneza.mod_player.details

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.mod_common.bean.AdBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val item: Ref.ObjectRef<AdBean?>,
    private val activity: MoviesDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore clicks while the previous one is still within the delay window
            if (isSingleClick.element) {
                return@launch
            }
            (item.element ?: throw UninitializedPropertyAccessException("lateinit property item has not been initialized")).let {
                // A type other than 1, 2 or 3 opens nothing, but the window below still starts.
                when (it.type) {
                    // In-app H5 page
                    1 -> {
                        // Request code 10004 lets the activity receive this page's result. Type 2
                        // uses the same code, so results from both arrive under it.
                        RouterHelper.build("/basic_module/H5Activity")
                            .withString("url", it.ad_url)
                            .withString("id", it.classname)
                            .withString("method", it.methodname)
                            .withString("adId", it.id.toString())
                            .navigation(this@AdsClickListener.activity, 10004)
                    }

                    // External browser
                    2 -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it.ad_url)
                        this@AdsClickListener.activity.startActivityForResult(intent, 10004)
                    }

                    // In-app web game
                    3 -> {
                        RouterHelper.build("/basic_moduleWebGameActivity")
                            .withString("url", it.ad_url)
                            .withString("id", it.id.toString())
                            .withString("method", it.adname)
                            .navigation()
                    }
                }
            }

            // The window starts only after the target is opened. For example, with delay 500, a
            // tap within 500 ms of this point returns early and a later one goes through.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
