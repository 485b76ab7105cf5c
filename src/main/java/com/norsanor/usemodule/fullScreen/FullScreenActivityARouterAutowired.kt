/*
 * Copies the "note_content" and "note_title" intent extras into a FullScreenActivity's fields. A
 * missing bundle or key keeps the field's current value.
 */
package com.norsanor.usemodule.fullScreen

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `FullScreenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as FullScreenActivity
        // The current value serves as both the getString default and the null fallback.
        substitute.mNoteContent = substitute.intent.extras?.getString("note_content", substitute.mNoteContent)?: substitute.mNoteContent
        substitute.mNoteTitle = substitute.intent.extras?.getString("note_title", substitute.mNoteTitle)?: substitute.mNoteTitle
    }
}
