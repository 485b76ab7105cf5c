/*
 * Turns a page request into a signed folder list call. getFolderList fills the shared parameter
 * map and fires a trigger. switchMap then calls the service and exposes that call's LiveData as
 * folderListData.
 */
package com.lanrotro.indexmodule.core.folderDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.model.FolderService

class FolderListViewModel : BaseViewModel() {

    private val map: HashMap<String, Any> = HashMap()
    private val toGetFolderList: MutableLiveData<Boolean> = MutableLiveData()

    fun getFolderList(page: Int) {
        // The map is shared and cleared on each call, so only the latest page is sent, with 20
        // items per page.
        map.clear()
        map["page"] = page
        map["perpage"] = 20
        toGetFolderList.value = true
    }

    var folderListData: LiveData<Result<List<FolderListBean>>> = Transformations.switchMap(toGetFolderList) {
        return@switchMap RetrofitUtils.getService(FolderService::class.java).folderList(MD5Util.signToken(map))
    }
}
