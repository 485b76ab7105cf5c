/*
 * Retrofit interface that posts a parameter map as the request body and returns the update result
 * as LiveData.
 */
package com.ralneza.basicmodule.update.http

import androidx.lifecycle.LiveData
import com.lanrotro.basicmodule.http.Result
import com.ralneza.basicmodule.update.UpdateAppBean
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface UpdateAppService {

    @POST(UpdateAppAPI.CHECK_VERSION)
    fun checkVersion(@Body map: HashMap<String, Any>): LiveData<Result<UpdateAppBean>>
}
