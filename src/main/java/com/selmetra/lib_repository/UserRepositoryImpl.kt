/*
 * Builds the data access for one user: a Room database at a file path derived from the user id, a
 * coroutine dispatcher over that database's query executor, and factories for local repositories
 * and Retrofit-backed remote APIs. Every member is created lazily on first use and then reused for
 * the life of this object, so repeated accessor calls return the same instance. All remote APIs
 * share one Retrofit instance and one OkHttp client. The local repositories receive the context,
 * user id and shareUser passed in here.
 */
package com.selmetra.lib_repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

import androidx.room.Room

import com.selmetra.lib_repository.http.interceptor.ClientInterceptor
import com.selmetra.lib_repository.local.LocalAppRepository
import com.selmetra.lib_repository.local.LocalUserRepository
import com.selmetra.lib_repository.local.ShareUser
import com.selmetra.lib_repository.local.impl.LocalAppRepositoryImpl
import com.selmetra.lib_repository.local.impl.LocalUserRepositoryImpl
import com.selmetra.lib_repository.remote.RemoteLoginApi
import com.selmetra.lib_repository.remote.RemoteLogoutApi
import com.selmetra.lib_repository.remote.RemoteUserApi

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each instance is bound to one user id. Retrofit rejects a base URL whose path does not end in a
 * slash, so a malformed hostAPI fails on first remote API access, not here.
 */
class UserRepositoryImpl(val context: Context, val _userId: Long, val hostAPI: String, val shareUser: ShareUser) : UserRepository{

    private val remoteApiFactory = RemoteApiFactoryImpl()
    private val localRepositoryFactory = LocalRepositoryFactoryImpl()

    /**
     * Reading this forces the database to be built, because the dispatcher wraps the database's
     * query executor; coroutines dispatched here run on the same threads Room uses for its
     * queries.
     */
    private val queryDispatcher by lazy {
        database.queryExecutor.asCoroutineDispatcher()
    }

    /**
     * Each user id maps to its own database file. The single-thread transaction executor makes
     * transactions run one at a time, in submission order.
     */
    private val database by lazy {
        Room.databaseBuilder(
            RepositoryModule.app,
            AppDataBase::class.java,
            AppFileManager.getDataBaseFile(context, _userId).absolutePath
        )
            .setTransactionExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    override fun database(): AppDataBase {
        return database
    }

    override fun queryDispatcher(): CoroutineDispatcher {
        return queryDispatcher
    }

    override fun localRepositoryFactory(): LocalRepositoryFactory {
        return localRepositoryFactory
    }

    override fun remoteApiFactory(): RemoteApiFactory {
        return remoteApiFactory
    }


    /**
     * Builds the path of db_info.json in the user's file directory.
     */
    private fun ensureDBInfo() {
        File(AppFileManager.getUserFileDir(context, _userId), "db_info.json")
    }

    /**
     * Inner class, so it reads hostAPI and context from the enclosing repository.
     */
    inner class RemoteApiFactoryImpl : RemoteApiFactory {

        /**
         * timeout in milliseconds
         */
        private val timeout = 30 * 1000

        /**
         * Built once, on the first call to any of the three API accessors, which then share this
         * instance and its HTTP client.
         */
        private val defaultRetrofit by lazy {
            Retrofit.Builder()
                .baseUrl(hostAPI)
                //encode json
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .build()
        }

        private val loginApi : RemoteLoginApi by lazy {
            defaultRetrofit.create(RemoteLoginApi::class.java)
        }

        private val logoutApi : RemoteLogoutApi by lazy {
            defaultRetrofit.create(RemoteLogoutApi::class.java)
        }

        private val userApi : RemoteUserApi by lazy {
            defaultRetrofit.create(RemoteUserApi::class.java)
        }

        /**
         * client without cookies that logs requests and responses under the "API" tag in debuggable builds
         */
        private fun createHttpClient(): OkHttpClient {
            // The 30000 ms limit applies to connect, read and write separately, while callTimeout
            // caps the whole call end to end.
            val clientBuilder = OkHttpClient.Builder()
                .callTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .cookieJar(CookieJar.NO_COOKIES)
                .addInterceptor(ClientInterceptor())
                .addInterceptor(com.lanrotro.basicmodule.http.interceptor.ServerAddressInterceptor())
            // The logger is added after the other interceptors, so it sees requests after they
            // have altered them, and responses before they do.
            if (isDebuggable()) {
                val loggingIntercepter = HttpLoggingInterceptor { Log.d("API", it) }
                // BODY level logs headers and full request and response bodies.
                loggingIntercepter.level = HttpLoggingInterceptor.Level.BODY
                clientBuilder.addInterceptor(loggingIntercepter)
            }

            return clientBuilder.build()
        }

        private fun isDebuggable(): Boolean {
            // FLAG_DEBUGGABLE is a single bit in flags; the mask is nonzero only when that bit is
            // set.
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        override fun loginApi(): RemoteLoginApi {
            return loginApi
        }

        override fun logoutApi(): RemoteLogoutApi {
            return logoutApi
        }

        override fun userApi(): RemoteUserApi {
            return userApi
        }
    }

    inner class LocalRepositoryFactoryImpl : LocalRepositoryFactory {

        /**
         * Created on first call and shared afterwards; it gets the same context, user id and
         * shareUser as the enclosing repository.
         */
        private val userRepository: LocalUserRepositoryImpl by lazy {
            LocalUserRepositoryImpl(context, _userId, shareUser)
        }

        private val appRepository: LocalAppRepositoryImpl by lazy {
            LocalAppRepositoryImpl()
        }

        override fun userRepository(): LocalUserRepository {
            return userRepository
        }

        override fun appRepository(): LocalAppRepository {
            return appRepository
        }
    }
}
