/*
 * Turns a save request into a signed folderAdd call. newFolder fills the shared map and fires
 * toGetNote, and switchMap then swaps newFolderResult onto the LiveData of the new request. The
 * Boolean value of the trigger is ignored.
 */
package com.lanrotro.indexmodule.core.folderAdd

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.model.FolderService

class FolderAddViewModel : BaseViewModel() {

    /**
     * Holds the request fields between newFolder and apply; apply signs whatever this map holds
     * when toGetNote changes.
     */
    private val map: HashMap<String, Any> = HashMap()

    private val toGetNote = MutableLiveData<Boolean>()
    var newFolderResult: LiveData<Result<Any>> = Transformations.switchMap(
        toGetNote, object : Function<Boolean?, LiveData<Result<Any>>> {
            override fun apply(input: Boolean?): LiveData<Result<Any>> {
                return RetrofitUtils.getService(FolderService::class.java)
                    .folderAdd(MD5Util.signToken(map))
            }
        })

    /**
     * The map must be filled before toGetNote is set, because setting it can run apply at once.
     * Clearing the map first drops fields left over from an earlier save.
     */
    fun newFolder(title: String, ids: String) {
        showLoading.value = true
        map.clear()
        map["title"] = title
        map["ids"] = ids
        toGetNote.value = true
    }
}
