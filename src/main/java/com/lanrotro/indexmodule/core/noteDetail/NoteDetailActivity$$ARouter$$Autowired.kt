/*
 * Copies the "note_detail_type", "note_id" and "folder_id" intent extras into NoteDetailActivity's
 * matching fields through ARouter's ISyringe contract. Each read passes the field's current value
 * as the default, so a missing extra leaves the field at -1.
 */
package com.lanrotro.indexmodule.core.noteDetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other target is passed in.
        val substitute = target as NoteDetailActivity
        substitute.mType = substitute.intent.getIntExtra("note_detail_type", substitute.mType)
        substitute.mNoteId = substitute.intent.getIntExtra("note_id", substitute.mNoteId)
        substitute.mFolderId = substitute.intent.getIntExtra("folder_id", substitute.mFolderId)
    }
}
