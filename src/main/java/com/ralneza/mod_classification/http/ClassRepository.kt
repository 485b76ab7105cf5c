/*
 * A thin suspend layer that passes request maps to a Retrofit-built ClassService and returns its
 * results unchanged. Callers share one instance obtained through getInstance.
 */
package com.ralneza.mod_classification.http

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_classification.bean.BaseListBean
import com.ralneza.mod_classification.bean.ChildBean
import com.ralneza.mod_classification.bean.GroupBean

class ClassRepository {
    /**
     * The service is built on first use, not when the repository is constructed.
     */
    private val mService: ClassService by lazy {
        RetrofitUtils.getServiceCoroutine(ClassService::class.java)
    }

    suspend fun getGroupItem(map:HashMap<String,Any>): BaseResult<BaseListBean<GroupBean>> {
        return mService.groupItem(map)
    }

    suspend fun getChildItem(map:HashMap<String,Any>): BaseResult<ChildBean<GroupBean>> {
        return mService.childItem(map)
    }

    suspend fun getClassList(map:HashMap<String,Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.classList(map)
    }

    companion object {
        @Volatile
        private var netWorkRepository: ClassRepository? = null

        fun getInstance(): ClassRepository {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // from each creating an instance. @Volatile makes the stored instance visible to all
            // threads.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: ClassRepository().also { netWorkRepository = it }
            }
        }
    }
}
