/*
 * Hands out the remote login, logout and user API objects that UserRepository exposes through
 * remoteApiFactory().
 */
package com.selmetra.lib_repository

import com.selmetra.lib_repository.remote.RemoteLoginApi
import com.selmetra.lib_repository.remote.RemoteLogoutApi
import com.selmetra.lib_repository.remote.RemoteUserApi

interface RemoteApiFactory {
    fun loginApi(): RemoteLoginApi
    fun logoutApi(): RemoteLogoutApi
    fun userApi(): RemoteUserApi

}
