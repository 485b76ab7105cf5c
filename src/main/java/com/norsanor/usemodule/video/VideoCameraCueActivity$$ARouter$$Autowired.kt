/*
 * Fills VideoCameraCueActivity's mVideoBean from its launching intent when ARouter injects it,
 * reading the serializable extra stored under the key video_bean.
 */
package com.norsanor.usemodule.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norsanor.commonmodule.local.db.VideoBean

public class `VideoCameraCueActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoCameraCueActivity
    // Throws ClassCastException if target is another type; a missing extra leaves mVideoBean null.
    substitute.mVideoBean = substitute.intent.getSerializableExtra("video_bean") as VideoBean?
  }
}
