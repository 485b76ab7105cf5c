/*
 * Fills a VideoFragment's fields from its route arguments. inject casts the target and sets mTag
 * from the integer argument tag_video_fragment, so the arguments bundle must be non-null.
 */
package com.norsanor.videomodule.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `VideoFragment$$ARouter$$Autowired` : ISyringe{

    // ARouter 序列化
    private var serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoFragment

        substitute.mTag = substitute.arguments!!.getInt("tag_video_fragment")
    }

}
