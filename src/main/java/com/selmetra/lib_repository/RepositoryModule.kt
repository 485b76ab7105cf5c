/*
 * Stores the Application and the locale and client resolvers shared across the repository layer.
 * The lateinit fields throw if read before init, which RepositoryInitializer.init calls. Null
 * resolvers are replaced by one returning Locale.getDefault() and one returning a fixed
 * ClientInfo.
 */
package com.selmetra.lib_repository

import android.app.Application

import com.selmetra.lib_core.client.ClientInfo
import com.selmetra.lib_core.client.LocaleResolver
import com.pelvovel.remember.lib_core.client.ClientResolver

import java.util.Locale

internal object RepositoryModule {
    lateinit var app: Application
    lateinit var localeResolver: LocaleResolver
    lateinit var clientResolver: ClientResolver

    internal fun init(
        app: Application,
        localeResolver: LocaleResolver? = null,
        clientResolver: ClientResolver? = null
    ) {
        this.app = app
        this.localeResolver = localeResolver ?: object : LocaleResolver {
            override fun resolveLocale(): Locale = Locale.getDefault()
        }
        this.clientResolver = clientResolver ?: object : ClientResolver {
            override fun resolveClient(): ClientInfo = ClientInfo(
                "Movie-Repository",
                "kotlin",
                "1.0",
                "unknown",
            )
        }
    }
}
