/*
 * Copies the "note_content" and "note_title" intent extras into a CameraCueActivity's fields. A
 * missing bundle or key keeps the field's current value.
 */
package com.norsanor.usemodule.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `CameraCueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CameraCueActivity
        substitute.mNoteContent = substitute.intent.extras?.getString("note_content", substitute.mNoteContent)?: substitute.mNoteContent
        substitute.mNoteTitle = substitute.intent.extras?.getString("note_title", substitute.mNoteTitle)?: substitute.mNoteTitle
    }
}
