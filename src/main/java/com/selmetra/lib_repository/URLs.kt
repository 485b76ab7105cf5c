/*
 * Builds page URLs by appending a file name to getApiHost(); PRIVACY_POLICY and TERMS_OF_USER are
 * computed once, when the object first loads.
 */
package com.selmetra.lib_repository

object URLs {

    val PRIVACY_POLICY = getHtmlUrl(
        fileName = "privacyPolicy"
    )

    val TERMS_OF_USER = getHtmlUrl(
        fileName = "termOfUser"
    )

    private fun getHtmlUrl(fileName: String): String {
        return getApiHost() + fileName
    }

    fun getApiHost(): String {
        return ""
    }
}
