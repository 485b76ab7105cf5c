/*
 * Posts the error's message to the given LiveData and, only for codes 401 and 406, logs the user
 * out and broadcasts a logged-out LoginStatusEvent.
 */
package com.ralneza.commonmodule.utils

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.ralneza.basicmodule.http.error.ResponseThrowable

object ErrorHandler {

    fun errorClearUser(e: ResponseThrowable, showMsg: MutableLiveData<String>) {
        showMsg.postValue(e.errMsg)
        if (e.code == 401 || e.code == 406) {
            UserCenter.logout()
            EventBusHelper.post(LoginStatusEvent(false))
        }
    }
}
