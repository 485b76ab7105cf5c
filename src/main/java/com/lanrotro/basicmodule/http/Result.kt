/*
 * Holds a generic response with mutable data, ret code and message, plus named ret codes;
 * CallLiveData builds one with ret -1 on failure.
 */
package com.lanrotro.basicmodule.http

class Result<T>(
    var data: T,
    var ret:Int,
    var msg: String
){
    companion object{
        const val SUCCESS_CODE = 200
        const val ERROR_CODE_401 = 401
        const val SUCCESS_CODE_201 = 201
        const val ERROR_CODE_406 = 406
    }

    override fun toString(): String {
        return "Result(ret=$ret, msg=$msg, data=$data)"
    }
}
