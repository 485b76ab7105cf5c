/*
 * Replaces the JVM security manager so System.exit throws Exit instead of ending the test run.
 * Install it before the exiting call and remove it afterwards.
 */
package com.lanrotro.core

import java.security.Permission

/** Turns System.exit into an exception for one test, recording the status. */
@Suppress("DEPRECATION", "removal")
class ExitTrap private constructor() : SecurityManager() {
    class Exit : SecurityException()
    var status: Int? = null

    override fun checkExit(status: Int) {
        this.status = status
        throw Exit()
    }

    /**
     * Every other permission check passes.
     */
    override fun checkPermission(perm: Permission) {}

    companion object {
        fun install() = ExitTrap().also { System.setSecurityManager(it) }
        fun remove() = System.setSecurityManager(null)
    }
}
