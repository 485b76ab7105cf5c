/*
 * Acts as the process-wide entry to per-user data: a lazily created singleton bound to
 * RepositoryModule.app hands out one UserRepository per user id, cached in a pool. ShareUserImpl
 * supplies the current user id and login state. Id -1 selects the default repository, and logout
 * clears the stored user before reloading that default repository's user settings.
 */
package com.selmetra.lib_repository

import android.content.Context

import com.selmetra.lib_repository.local.impl.ShareUserImpl
import com.selmetra.lib_repository.po.UserPO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据仓库管理器
 */
class RepositoryManager(private val context: Context) {
    companion object {
        @Volatile
        private var cachedInstance: RepositoryManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once built, and the re-read
         * inside the lock makes racing callers share one instance. Throws if RepositoryModule.init
         * has not yet set app.
         */
        fun getInstance(): RepositoryManager {
            cachedInstance?.let {
                return it
            }
            return synchronized(this) {
                cachedInstance ?: RepositoryManager(RepositoryModule.app).apply {
                    cachedInstance = this
                }
            }
        }
    }

    private val shareUser = ShareUserImpl(context)
    private val userRepositoryPool = HashMap<Long, UserRepository>()
    fun getCurrentUserId(): Long = shareUser.getUserId()
    fun isLogin(): Boolean = shareUser.isLogin()
    fun logout() {
        shareUser.clear()
        getDefaultRepository().localRepositoryFactory().userRepository().userSettings()
            .reload()
    }

    fun saveUserInfo(user: UserPO) {
        shareUser.refreshUserInfo(user)
    }

    fun getDefaultRepository() = getUserRepository(-1)

    fun getUserRepository(): UserRepository = getUserRepository(getCurrentUserId())

    suspend fun destroyUser() = withContext(Dispatchers.IO) {
        val currentUserId = getCurrentUserId()
        getUserRepository(currentUserId)
        destroyUserData(currentUserId)
    }

    fun destroyUserData(userId: Long) {
        logout()
    }

    /**
     * Locks on the manager so concurrent callers for the same id get one shared
     * UserRepositoryImpl; nothing here removes entries, so each stays pooled for the manager's
     * lifetime.
     */
    fun getUserRepository(userId: Long): UserRepository {
        return synchronized(this) {
            userRepositoryPool[userId] ?: UserRepositoryImpl(context, userId, URLs.getApiHost(), shareUser).apply {
                userRepositoryPool[userId] = this
            }
        }
    }
}
