/*
 * Fetches note-warehouse categories and note lists from the remote repository inside
 * viewModelScope and publishes them through LiveData for a UI to observe. Each request rebuilds
 * the shared parameter map, signs it with MD5Util.signToken and posts the returned data on
 * success. When the result fails or an exception is thrown, it posts an empty list instead.
 */
package com.norsanor.tools.noteWarehouse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.model.ToolRemoteRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.MD5Util
import kotlinx.coroutines.launch

class NoteWarehouseViewModel : BaseViewModel() {
    private val repository: ToolRemoteRepository by lazy {
        ToolRemoteRepository.getInstance()
    }
    /**
     * Request parameters shared by both calls; each call clears the map before filling it, so keys
     * from an earlier request are not signed into the next.
     */
    private val map: HashMap<String, Any?> = HashMap()

    val noteWarehouseListTitleResult = MutableLiveData<List<NoteWarehouseBean>>()
    val noteWarehouseListResult = MutableLiveData<List<NoteWarehouseBean>>()
    val noteWarehouseDetailResult = MutableLiveData<NoteWarehouseBean>()
    val totalResult = MutableLiveData<Int>()

    fun getNoteWarehouseTitleList(page: Int) {
        // The loading flag is set before launching and reset in finally, so it turns off whether
        // the request succeeds, fails or throws.
        showLoading.value = true
        viewModelScope.launch {
            try {
                map.clear()

                // Signed over the cleared, empty map, so no parameters go with the category
                // request.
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

    fun getNoteWarehouseList(id : Int, page: Int) {
        viewModelScope.launch {
            try {
                map.clear()
                map["page"] = page
                map["id"] = id
                val result = repository.getNoteWarehouseList(MD5Util.signToken(map))
                if (result.isSuccess()) {
                    // Flatten: each category becomes a header row followed by its notes
                    val list = ArrayList<NoteWarehouseBean>()
                    // Example: two categories holding two notes and one note give five rows, in
                    // the order header, note, note, header, note.
                    for (bean in result.data) {
                        // The header row carries only the category id and name, with empty strings
                        // in its last two fields.
                        list.add(NoteWarehouseBean(bean.id, bean.name, "", ""))
                        for (each in bean.list) {
                            list.add(each)
                        }
                    }
                    noteWarehouseListResult.value = list
                } else {
                    noteWarehouseListResult.value = ArrayList()
                }
            } catch (e: Exception) {
                noteWarehouseListResult.value = ArrayList()
            }
        }
    }
}
