/*
 * Hands out the local user and app repositories that UserRepository exposes through
 * localRepositoryFactory().
 */
package com.selmetra.lib_repository

import com.selmetra.lib_repository.local.LocalAppRepository
import com.selmetra.lib_repository.local.LocalUserRepository

interface LocalRepositoryFactory {
    fun userRepository(): LocalUserRepository
    fun appRepository(): LocalAppRepository

}
