package com.ralneza.basicmodule.web

/**
 * Lets page script close the screen, open a URL, or pay.
 */
interface JsInterfaceCallback {
    //关闭界面
    fun goBack()
    //跳转页面
    fun toUrl(url: String)

    //支付  支付信息
    fun toPay(url: String)


}
