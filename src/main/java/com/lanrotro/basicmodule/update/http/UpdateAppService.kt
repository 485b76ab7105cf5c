/*
 * Retrofit service whose checkVersion posts the given map as the JSON body to the version-check
 * path and is declared to return the parsed UpdateAppBean result as LiveData.
 */
package com.lanrotro.basicmodule.update.http

import androidx.lifecycle.LiveData
import com.lanrotro.basicmodule.http.Result
import com.ralneza.basicmodule.update.UpdateAppBean
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateAppService {

    /**
     * 检查版本更新
     */
    @POST(UpdateAppAPI.CHECK_VERSION)
    fun checkVersion(@Body map: HashMap<String, Any?>
    ): LiveData<Result<UpdateAppBean>>
}
