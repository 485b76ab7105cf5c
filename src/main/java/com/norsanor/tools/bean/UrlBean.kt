/*
 * Pairs url with oldUrl, which Gson reads from the old_url key.
 */
package com.norsanor.tools.bean

import com.google.gson.annotations.SerializedName

data class UrlBean (
    @SerializedName("old_url")
    val oldUrl: String,
    val url: String
    )
