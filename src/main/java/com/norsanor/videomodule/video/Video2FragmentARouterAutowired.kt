/*
 * Looks up the router's serialization service, then reads the integer under tag_video_fragment
 * from a Video2Fragment's arguments into its mTag field.
 */
package com.norsanor.videomodule.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the router arguments of [Video2Fragment].
 */
class `Video2Fragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as Video2Fragment

        // The arguments must be non-null, and getInt yields 0 when the key is absent.
        substitute.mTag = substitute.arguments!!.getInt("tag_video_fragment")

    }

}
