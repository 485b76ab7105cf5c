/*
 * Singleton callback that opens the VIP pay screen with no extras and no request code.
 */
package com.ralneza.mod_player.details

import com.ralneza.basicmodule.router.RouterHelper

object OpenVipPayPage:()->Unit {
    override fun invoke() {
        RouterHelper.build("/mine/VipPayActivity").navigation()
    }
}
