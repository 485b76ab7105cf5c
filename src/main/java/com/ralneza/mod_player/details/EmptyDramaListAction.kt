/*
 * Drama-list callback that takes any list, empty included, and does nothing with it.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.DramaBean

internal object EmptyDramaListAction : (List<DramaBean>) -> Unit {

    override fun invoke(value: List<DramaBean>) {
        // 剧集列表回调无需处理
    }
}
