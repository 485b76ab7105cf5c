/*
 * Pairs a WechatPayBean, held in pay_array, with its goods identifier.
 */
package com.lanrotro.mymodule.core.vip.entity

data class WechatPayWrapperBean(
        val pay_array:WechatPayBean,
        val goods_id:String
)
