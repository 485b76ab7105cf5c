/*
 * Holds schema version numbers; LOCAL_BASE is the version AppDataBase declares to Room.
 */
package com.selmetra.lib_repository

object DBVersion {
    const val LOCAL_BASE = 1
    const val REMOTE_BASE = 1

    const val LOCAL_APPLE = 1


}
