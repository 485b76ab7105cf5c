/*
 * Fetches the note library categories from the remote repository inside viewModelScope and
 * publishes the outcome through LiveData. It sets showLoading before the request and clears it
 * when the request ends.
 */
package com.norsanor.tools.audioNote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.model.ToolRemoteRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.MD5Util
import kotlinx.coroutines.launch

class AudioNoteViewModel : BaseViewModel() {
    private val repository : ToolRemoteRepository by lazy { ToolRemoteRepository.getInstance() }
    /**
     * Shared parameter map that is signed by MD5Util.signToken. It is cleared at the start of each
     * request so that earlier parameters never enter the signature.
     */
    private val map = HashMap<String, Any?>()

    //笔记库大类成功
    val noteWarehouseListTitleResult = MutableLiveData<List<NoteWarehouseBean>>()

    // 笔记库列表
    val noteWarehouseListResult = MutableLiveData<List<NoteWarehouseBean>>()

    // 笔记库详情
    val noteWarehouseDetailResult = MutableLiveData<NoteWarehouseBean>()

    val totalResult = MutableLiveData<Int>()


    // 获取笔记库大类
    fun getNoteWarehouseTitleList(page: Int) {
        // Set before the coroutine starts so loading shows at once. The finally block always
        // resets it, even after an exception. On failure or an exception, an empty list is posted
        // to noteWarehouseListTitleResult.
        showLoading.value = true
        viewModelScope.launch {
            map.clear()
            try {
                val result = repository.getNoteWarehouseCategory(MD5Util.signToken(map))
                if (result.isSuccess()) {
                    noteWarehouseListTitleResult.value = result.data
                } else {
                    noteWarehouseListTitleResult.value = ArrayList()
                }
            } catch (e: Exception) {
                noteWarehouseListTitleResult.value = ArrayList()
            } finally {
                showLoading.value = false
            }
        }


    }


}
