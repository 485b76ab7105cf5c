/*
 * Holds the relative endpoint path used for the version-check request.
 */
package com.lanrotro.basicmodule.update.http

object UpdateAppAPI {
    const val CHECK_VERSION = "/?s=V2.Update.Index"
}
