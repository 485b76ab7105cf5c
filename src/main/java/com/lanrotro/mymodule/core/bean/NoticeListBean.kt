/*
 * One page of V2.Notice.NoticeList: the notices and how many there are in all.
 */
package com.lanrotro.mymodule.core.bean

data class NoticeListBean(
    val items: List<NoticeBean>,
    val total: Int
)
