/*
 * Single process-wide entry point for the tool network calls. Each suspend method forwards its
 * parameter map unchanged to the matching ToolService POST. It returns the parsed BaseResult
 * without inspecting it. Callers get the instance through getInstance and must call the methods
 * from a coroutine.
 */
package com.norsanor.tools.model

import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.bean.NoteWarehouseListBean
import com.norsanor.tools.bean.ToolTryInfoBean
import com.norsanor.tools.bean.UrlBean
import com.lanrotro.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class ToolRemoteRepository private constructor() {


    /**
     * Built on first use, so no Retrofit service is created until a request is made.
     */
    private val mService: ToolService by lazy {
        RetrofitUtils.getServiceCoroutine(ToolService::class.java)
    }


    suspend fun toolToolTry(
        map: HashMap<String, Any?>
    ): BaseResult<Any> = mService.userToolTry(map)

    suspend fun toolTryInfo(
        map: HashMap<String, Any?>
    ): BaseResult<ToolTryInfoBean> = mService.userTryInfo(map)

    suspend fun getUrlExtract(
        map: HashMap<String, Any?>
    ): BaseResult<UrlBean> = mService.extractUrlExtract(map)


    suspend fun getNoteWarehouseCategory(
        map: HashMap<String, Any?>
    ): BaseResult<List<NoteWarehouseBean>> = mService.articleLibraryCategory(map)

    suspend fun getNoteWarehouseList(
        map: HashMap<String, Any?>
    ): BaseResult<List<NoteWarehouseListBean>> = mService.articleLibraryLibList(map)


    companion object {

        @Volatile
        private var netWorkRepository: ToolRemoteRepository? = null

        fun getInstance(): ToolRemoteRepository {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads from each creating an
            // instance.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: ToolRemoteRepository().also {
                    netWorkRepository = it
                }
            }
        }

    }
}
