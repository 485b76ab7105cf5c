/*
 * Wraps one Retrofit call as LiveData that sends the request when it first gets an active
 * observer. It then posts either the response body or a Result with ret -1 and an error message.
 */
package com.lanrotro.basicmodule.http

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallLiveData(private val call: Call<Any>): LiveData<Any>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        // compareAndSet lets only the first activation enqueue, because a Retrofit Call can be
        // executed only once; later observers get the last posted value.
        if (started.compareAndSet(false, true)){
            call.enqueue(object : Callback<Any>{
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A null body (non-2xx status or empty body) becomes a Result with null data
                    // and ret -1.
                    if (response.body() == null){
                        postValue(Result(null, -1, response.message()?:""))
                    }else{
                        postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    postValue(Result(null, -1, t.message?:""))
                }

            })
        }
    }
}
