/*
 * Declares the Retrofit POST that cancels the signed-in account; the signed map is the JSON body.
 */
package com.lanrotro.mymodule.core.setting

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.http.Result

import retrofit2.http.Body
import retrofit2.http.POST

interface SettingService {
    @POST(SettingAPI.CANCEL_ACCOUNT)
    fun cancelAccount(@Body params: HashMap<String, Any>): LiveData<Result<Any>>
}
