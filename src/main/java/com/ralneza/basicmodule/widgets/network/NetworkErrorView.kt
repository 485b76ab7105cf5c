/*
 * Inflates the network-error layout into this LinearLayout and fires onRetryClick when the retry
 * text is clicked. Each click launches its own main-thread coroutine, and all of them share one
 * local flag.
 */
package com.ralneza.basicmodule.widgets.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ralneza.mod_base.R
import com.ralneza.mod_base.databinding.ViewNetworkErrorBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * inflate with this as root attaches the layout and returns this, which bind then wraps.
     */
    private val binding: ViewNetworkErrorBinding =
        ViewNetworkErrorBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_network_error, this))
    var onRetryClick: (() -> Unit)? = null

    init {
        // Ignores repeated clicks within 600 ms of the last handled one
        var isSingleClick = false
        binding.tvRetry.setOnClickListener {
            MainScope().launch {
                // A click arriving while the flag is set returns without calling onRetryClick.
                if (isSingleClick) return@launch
                onRetryClick?.invoke()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }
}
