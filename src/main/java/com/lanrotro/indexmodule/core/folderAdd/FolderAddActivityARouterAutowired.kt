/*
 * Copies the launch intent's int extra folder_edit_type into FolderAddActivity.mType, keeping the
 * field's current value when the extra is missing, after looking up ARouter's
 * SerializationService.
 */
package com.lanrotro.indexmodule.core.folderAdd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FolderAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null 
    
    override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute = target as FolderAddActivity 
                substitute.mType = substitute.intent.getIntExtra("folder_edit_type", substitute.mType)
    }
}
