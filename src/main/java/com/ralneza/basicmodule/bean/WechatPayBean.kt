/*
 * Serializable holder of an appid, an appsecret and a show flag that defaults to 1.
 */
package com.ralneza.basicmodule.bean

import java.io.Serializable

class WechatPayBean : Serializable {
    var show: Int = 1
    var appid: String = ""
    var appsecret: String = ""
}
