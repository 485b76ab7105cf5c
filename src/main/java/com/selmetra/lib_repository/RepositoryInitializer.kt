/*
 * Collects optional locale and client resolvers through chained setters that return the same
 * builder, then passes them to RepositoryModule.init. An unset resolver goes as null, so the
 * module substitutes its default.
 */
package com.selmetra.lib_repository

import android.app.Application

import com.selmetra.lib_core.client.LocaleResolver
import com.pelvovel.remember.lib_core.client.ClientResolver

class RepositoryInitializer {
    private var localeResolver: LocaleResolver? = null
    private var clientResolver: ClientResolver? = null

    fun localeResolver(localeResolver: LocaleResolver): RepositoryInitializer {
        this.localeResolver = localeResolver
        return this
    }

    fun clientResolver(clientResolver: ClientResolver): RepositoryInitializer {
        this.clientResolver = clientResolver
        return this
    }

    fun init(app: Application) {
        RepositoryModule.init(app, localeResolver, clientResolver)
    }

}
