/*
 * Provides one lazily created, process-wide UserRepository whose UserService is built on first use
 * through RetrofitUtils.getServiceCoroutine.
 */
package com.ralneza.mod_main.http.user

import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_home.http.user.UserService

class UserRepository {

    private val mService by lazy { RetrofitUtils.getServiceCoroutine(UserService::class.java) }

    companion object {

        @Volatile
        private var netWorkRepository: UserRepository? = null

        val instance: UserRepository
            get() {
                // Double-checked locking: the volatile read skips the lock once set, and the
                // second read inside the lock stops two threads from both creating an instance.
                var instance = netWorkRepository
                if (instance == null) {
                    synchronized(this) {
                        instance = netWorkRepository
                        if (instance == null) {
                            instance = UserRepository()
                            netWorkRepository = instance
                        }
                    }
                }
                return instance!!
            }
    }

}
