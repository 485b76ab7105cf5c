/*
 * The fields of one WeChat Pay request (PayReq), as the server's pay_array gives them.
 */
package com.norsanor.pay

data class WechatPayRequest(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    val packageName: String,
    val sign: String
)
