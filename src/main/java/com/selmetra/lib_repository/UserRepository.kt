/*
 * Bundles one user's query dispatcher, local and remote factories, and Room database.
 */
package com.selmetra.lib_repository

import kotlinx.coroutines.CoroutineDispatcher

interface UserRepository {

    fun queryDispatcher(): CoroutineDispatcher

    fun localRepositoryFactory(): LocalRepositoryFactory
    fun remoteApiFactory(): RemoteApiFactory
    fun database(): AppDataBase

}
