/*
 * Declares the Retrofit POST that sends the signed parameter map as the JSON body and exposes the
 * parsed Result as LiveData.
 */
package com.lanrotro.mymodule.core.feedback

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.http.Result

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {
    @POST(FeedbackAPI.FEEDBACK)
    fun feedback(@Body params: HashMap<String, Any?>): LiveData<Result<Any>>
}
