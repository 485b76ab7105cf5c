/*
 * Receives the outcome of a third-party sign-in: a profile, an error or a cancellation.
 */
package com.lanrotro.umeng

interface ThreePlatformAuthListener {
    fun onAuthComplete(entity: ThreePlatformUserInfoEntity?)
    fun onAuthError()
    fun onAuthCancel()
}
