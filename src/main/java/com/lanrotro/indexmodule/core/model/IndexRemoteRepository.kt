/*
 * A process-wide singleton that creates coroutine Retrofit services on demand and forwards suspend
 * calls to them.
 */
package com.lanrotro.indexmodule.core.model

import com.lanrotro.basicmodule.http.RetrofitUtils

class IndexRemoteRepository {

    companion object {

        /**
         * Volatile so that a thread reading the field sees a fully built repository published by
         * another thread.
         */
        @Volatile
        private var netWorkRepository: IndexRemoteRepository? = null

        val instance: IndexRemoteRepository
            get() {
                // The check outside the lock skips locking once the instance exists. The second
                // check inside synchronized stops two threads that both saw null from building two
                // instances.
                var repository = netWorkRepository
                if (repository == null) {
                    synchronized(this) {
                        repository = netWorkRepository
                        if (repository == null) {
                            repository = IndexRemoteRepository()
                            netWorkRepository = repository
                        }
                    }
                }
                return repository!!
            }
    }

    /**
     * Built on first use, so creating the repository does not touch RetrofitUtils.
     */
    private val mService by lazy { RetrofitUtils.retrofitCoroutine.create(NoteService::class.java) }

    private val mFolderService by lazy { RetrofitUtils.retrofitCoroutine.create(FolderCService::class.java) }

    /**
     * articleAdd goes through NoteService, while folderList goes through FolderCService.
     */
    suspend fun articleAdd(map: HashMap<String, Any>) = mService.articleAdd(map)

    suspend fun folderList(map: HashMap<String, Any>) = mFolderService.folderList(map)
}
