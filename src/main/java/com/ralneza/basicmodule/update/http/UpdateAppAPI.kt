/*
 * Holds the relative path used for the version-check POST.
 */
package com.ralneza.basicmodule.update.http

object UpdateAppAPI {
    const val CHECK_VERSION = "/?s=V1.Update.Index"

}
