/*
 * Turns any throwable into a ResponseThrowable with an ERROR code and message, so callers deal
 * with one exception type. handleException chooses the code from the exception's class, and
 * handleLocalException wraps database failures under code 6001.
 */
package com.ralneza.basicmodule.http.error

import android.net.ParseException
import android.util.Log
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        // Branches are tested in order, and a ResponseThrowable is returned unchanged so an error
        // that already has a code keeps it.
        return when (e) {
            is ResponseThrowable -> {//手动抛出的异常
                e
            }
            is HttpException -> {//系统http异常
                ResponseThrowable(ERROR.HTTP_ERROR, e)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {//JSON相关异常
                ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {//网络异常
                ResponseThrowable(ERROR.NETWORD_ERROR, e)
            }
            is SSLException -> {//SSL证书错误
                ResponseThrowable(ERROR.SSL_ERROR, e)
            }
            is SocketTimeoutException -> {//超时异常
                ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }
            is UnknownHostException -> {//UnKnownHost异常
                // An unknown host gets the timeout code and message, the same as a socket timeout.
                ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }
            else -> {
                // Any other exception with a non-empty message keeps that message under code 1000,
                // the UNKNOWN key; for example IllegalStateException("boom") becomes code 1000
                // with message "boom".
                if (!e.message.isNullOrEmpty()) {
                    ResponseThrowable(1000, e.message!!, e)
                } else {
                    ResponseThrowable(ERROR.UNKNOWN, e)
                }
            }
        }
    }

    /**
     * The code is always 6001, and a null exception or null message gives the message "sql error".
     */
    fun handleLocalException(e: Exception?): ResponseThrowable {
        val message: String
        if (e?.message != null) {
            message = e.message!!
            Log.e("SQLException", "${e.message}")
        } else {
            message = "sql error"
        }
        return ResponseThrowable(6001, message, e)
    }
}
