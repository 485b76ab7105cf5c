/*
 * ARouter calls inject with the target activity; it looks up the SerializationService, then reads
 * the Serializable "video_bean" extra into mVideoBean, leaving null when the extra is missing.
 */
package com.norsanor.usemodule.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norsanor.commonmodule.local.db.VideoBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VideoFullScreenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A null target throws here, at the !!, not later.
        val substitute = `object` as VideoFullScreenActivity?
        substitute!!.mVideoBean = substitute.intent.getSerializableExtra("video_bean") as VideoBean?
    }
}
