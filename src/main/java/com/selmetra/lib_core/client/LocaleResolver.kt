/*
 * Contract for supplying a Locale, leaving the choice of source to implementations.
 */
package com.selmetra.lib_core.client

import java.util.Locale

interface LocaleResolver {
    fun resolveLocale(): Locale
}
