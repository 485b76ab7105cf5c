/*
 * Copies navigation extras into FolderEditActivity's autowired fields. When an extra is missing,
 * the field keeps its current value. The serialization service is looked up but not used for these
 * int and string fields.
 */
package com.lanrotro.indexmodule.core.folderEdit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class `FolderEditActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FolderEditActivity
        substitute.mType = substitute.intent.getIntExtra("folder_edit_type", substitute.mType)
        // A missing extras bundle or a null string both fall back to the current title.
        substitute.mTitle = substitute.intent.extras?.getString("folder_title", substitute.mTitle) ?: substitute.mTitle
        substitute.mFolderId = substitute.intent.getIntExtra("folder_id", substitute.mFolderId)
    }
}
