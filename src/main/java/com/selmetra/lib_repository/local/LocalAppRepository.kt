/*
 * Declares no members; LocalAppRepositoryImpl exposes the single lazily created implementation.
 */
package com.selmetra.lib_repository.local

interface LocalAppRepository {

}
