/*
 * Immutable record for one banner item, with a numeric id and type plus text and image fields.
 */
package com.lanrotro.indexmodule.core.entity

data class BannerBean(
    val id: Int,
    val type: Int,
    val title: String,
    val keywords: String,
    val thumb: String,
    val url: String,
    val description: String,
    val img: String,
    val extra: String,
)
