/*
 * Empty LocalAppRepository implementation reached through one shared instance.
 */
package com.selmetra.lib_repository.local.impl

import com.selmetra.lib_repository.local.LocalAppRepository

class LocalAppRepositoryImpl : LocalAppRepository {

    private val SHAREAPP = "share_app"
    companion object {
        /**
         * by lazy creates the instance once, on first access, with synchronized initialization.
         */
        val instance: LocalAppRepository by lazy { LocalAppRepositoryImpl() }
    }
}
