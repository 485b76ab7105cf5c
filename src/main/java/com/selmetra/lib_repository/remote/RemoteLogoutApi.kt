/*
 * Declares RemoteLogoutApi, an interface that has no members.
 */
package com.selmetra.lib_repository.remote

interface RemoteLogoutApi
