/*
 * Copies intent extras into NoteEditActivity's fields. Each read uses the field's current value as
 * its default, so a missing extra keeps the activity's initial value.
 */
package com.lanrotro.indexmodule.core.noteEdit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoteEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as NoteEditActivity
        substitute.mNodeId = substitute.intent.getIntExtra("note_id", substitute.mNodeId)
        substitute.mType = substitute.intent.getIntExtra("note_edit_type", substitute.mType)
        substitute.mFolderId = substitute.intent.getIntExtra("folder_id", substitute.mFolderId)
        // String extras are read only when the extras bundle exists. getString with a default also
        // returns that default when the key is absent.
        substitute.mNoteContent =
            if (substitute.intent.extras == null) substitute.mNoteContent else substitute.intent.extras!!
                .getString("note_content", substitute.mNoteContent)
        substitute.mNoteTitle =
            if (substitute.intent.extras == null) substitute.mNoteTitle else substitute.intent.extras!!
                .getString("note_title", substitute.mNoteTitle)
    }
}
