/*
 * Handles the chosen pay result: it closes the pay dialog, stores goods_id on the activity, sets
 * isGotoPay and opens the result's url.
 */
package com.ralneza.mod_player.details

import android.content.Intent
import android.net.Uri
import com.ralneza.basicmodule.bean.PayBean

internal class OpenPayUrlAction(
    private val activity: MoviesDetailsActivity
) : (PayBean) -> Unit {

    override fun invoke(backBean: PayBean) {
        activity.payDialog.dismissAllowingStateLoss()
        activity.goodsId = backBean.goods_id
        activity.isGotoPay = true
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(backBean.url))
        activity.startActivity(intent)
    }
}
