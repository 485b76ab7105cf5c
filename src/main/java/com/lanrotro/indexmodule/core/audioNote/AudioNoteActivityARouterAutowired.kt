/*
 * Copies the note_id, note_edit_type and folder_id int extras of an AudioNoteActivity into its
 * fields.
 */
package com.lanrotro.indexmodule.core.audioNote

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `AudioNoteActivity$$ARouter$$Autowired` : ISyringe {
      
    private var serializationService: SerializationService? = null
      
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute= target as AudioNoteActivity
        // Each lookup defaults to the field's current value, so a missing extra leaves mNodeId and
        // mFolderId at -1 and mType at 0.
        substitute.mNodeId = substitute.intent.getIntExtra("note_id", substitute.mNodeId)

        substitute.mType = substitute.intent.getIntExtra("note_edit_type", substitute.mType)

        substitute.mFolderId = substitute.intent.getIntExtra("folder_id", substitute.mFolderId)

    }
}
