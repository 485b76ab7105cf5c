/*
 * Retrofit declarations for the tool endpoints: every call POSTs its map as the serialized request
 * body to a path from ToolAPI, then suspends until the response is converted into a BaseResult of
 * the stated payload type.
 */
package com.norsanor.tools.model

import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.bean.NoteWarehouseListBean
import com.norsanor.tools.bean.ToolTryInfoBean
import com.norsanor.tools.bean.UrlBean
import com.lanrotro.basicmodule.http.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ToolService {

    /**
     * 提取方法
     */
    @POST(ToolAPI.EXTRACT_URL_EXTRACT)
    suspend fun extractUrlExtract(@Body map: HashMap<String, Any?>): BaseResult<UrlBean>

    @POST(ToolAPI.USER_USER_TRY_INFO)
    suspend fun userTryInfo(@Body map: HashMap<String, Any?>): BaseResult<ToolTryInfoBean>

    /**
     * The payload is typed as Any, so callers get no structured data beyond what BaseResult itself
     * carries.
     */
    @POST(ToolAPI.USER_TOOL_TRY)
    suspend fun userToolTry(@Body map: HashMap<String, Any?>): BaseResult<Any>

    @POST(ToolAPI.ARTICLE_LIBRARY_CATEGORY)
    suspend fun articleLibraryCategory(@Body map: HashMap<String, Any?>): BaseResult<List<NoteWarehouseBean>>

    @POST(ToolAPI.ARTICLE_LIBRARY_LIB_LIST)
    suspend fun articleLibraryLibList(@Body map: HashMap<String, Any?>): BaseResult<List<NoteWarehouseListBean>>


}
