/*
 * Gives access to the signed-in user's profile, login state and settings by delegating to
 * RepositoryManager. It also keeps per-device lists and counters in SharedPreferences. Search and
 * view histories are stored as JSON arrays, so each save reads the whole list, edits it in memory
 * and writes it back under one key. Ad and download counters pair an integer key with a yyyy-MM-dd
 * date key, and each date check stores today's date as it compares, so only its first call each
 * day returns true. The details flow ad methods read and write the same SPLASH_AD_COUNT key as the
 * splash methods, so both use one shared count.
 */
package com.ralneza.basicmodule

import android.text.TextUtils
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.bean.SearchHistoryBean
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import com.ralneza.basicmodule.utils.TimeUtils
import com.selmetra.lib_repository.RepositoryManager
import com.selmetra.lib_repository.local.LocalUserRepository
import com.selmetra.lib_repository.po.UserPO
import com.selmetra.lib_repository.setting.AppSettings
import com.selmetra.lib_repository.setting.UserSettings

/**
 * 当前登录用户的数据仓储
 */
object UserCenter {

    /**
     * Resolves the local user repository through RepositoryManager on every call with nothing
     * cached, so getUser, appSettings and userSettings all go through the manager's current
     * factory.
     */
    private fun getUserRepository(): LocalUserRepository {
        return RepositoryManager.getInstance().getUserRepository().localRepositoryFactory().userRepository()
    }

    /**
     * 登出 当前登录用户
     */
    fun logout() {
        RepositoryManager.getInstance().logout()
    }

    /**
     * 更新 用户信息
     */
    fun saveUser(userPO:UserPO) {
        RepositoryManager.getInstance().saveUserInfo(userPO)
    }

    /**
     * 获取 用户信息
     */
    fun getUser():UserPO {
        return getUserRepository().getUserInfo()
    }

    /**
     * 获取当前用户uid
     */
    fun getUid():Long {
        // Loads the whole UserPO through getUser and returns only its user_id.
        return getUser().user_id
    }

    /**
     * 判断当前用是否登录
     */
    fun isLogin():Boolean {
        return RepositoryManager.getInstance().isLogin()
    }



    /***************** app 配置 ********************/
    fun appSettings():AppSettings? {
        return getUserRepository().appSettings()
    }

    /***************** 用户配置 ********************/
    fun userSettings():UserSettings? {
        return getUserRepository().userSettings()
    }



    /*以下为本地数据管理 操作*/
/***************** 搜索历史 ********************/
    private val SEARCH_HISTORY = "SEARCH_HISTORY"
    /**
     * Moves searchData to the front, drops older copies of it and keeps at most 10 entries.
     */
    fun saveSearchHistory(searchData:String) {
        val searchList = readSearchHistory()
        var state = false
        // Walks backwards so that removeAt does not shift indices still to be visited. A match at
        // index 0 is kept and marks the term as already newest, so nothing is inserted.
        for (i in searchList.indices.reversed()) {
            if (searchList[i].title.equals(searchData)) {
                if (i != 0) {
                    searchList.removeAt(i)
                } else {
                    state = true
                }
            }
        }
        // Example: ten entries with the term at index 4. It is removed (9 left), re-added at 0 (10
        // again), and no trim happens. The new bean's id is the list size after removals.
        if (!state) {
            searchList.add(0, SearchHistoryBean(searchList.size, searchData))
            if (searchList.size > 10) {
                searchList.removeAt(searchList.size - 1)
            }
        }
        // Runs even when the term was already first, so the unchanged list is rewritten.
        SharedPreferencesUtil.getInstance().setString(SEARCH_HISTORY, GsonUtils.toJson(searchList))
    }

    fun readSearchHistory():MutableList<SearchHistoryBean> {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(SEARCH_HISTORY, "")
        // A missing or empty value yields a new ArrayList, so callers can mutate the result either
        // way.
        return if (!TextUtils.isEmpty(readJsonData)) {
            GsonUtils.fromJsonArray(readJsonData,SearchHistoryBean::class.java)
        } else ArrayList<SearchHistoryBean>()
    }

    /**
     * Stores an empty string, which readSearchHistory reads as no history.
     */
    fun clearSearchHistory() {
        SharedPreferencesUtil.getInstance().setString(SEARCH_HISTORY, "")
    }


    /*****************最近浏览********************/
    private val VIEW_HISTORY = "VIEW_HISTORY"

    fun saveViewHistory(bean:HistoryBean) {
        val historyBeans = readViewHistory()
        // Trims before inserting, so at most 29 entries remain: 29 stored, 28 after the trim, 29
        // after the insert. If the bean's id was also present, that copy goes too and 28 remain.
        if (historyBeans.size >= 29) {
            historyBeans.removeAt(historyBeans.size - 1)
        }
        // Only the first entry with a matching id is removed. The break stops the loop from
        // indexing past a list that removeAt has shortened.
        for (i in historyBeans.indices) {
            if (bean.id==historyBeans[i].id) {
                historyBeans.removeAt(i)
                break
            }
        }
        historyBeans.add(0, bean)
        SharedPreferencesUtil.getInstance().setString(VIEW_HISTORY, GsonUtils.toJson(historyBeans))
    }

    fun readViewHistory():MutableList<HistoryBean> {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(VIEW_HISTORY, "")
        return if (!TextUtils.isEmpty(readJsonData)) {
            GsonUtils.fromJsonArray(readJsonData,HistoryBean::class.java)
        } else ArrayList<HistoryBean>()

    }

    /**
     * Uses the same first-match removal as saveViewHistory. An unknown id rewrites the list
     * unchanged.
     */
    fun removeViewHistory(id:Int) {
        val historyBeans = readViewHistory()
        for (i in historyBeans.indices) {
            if (id == historyBeans[i].id) {
                historyBeans.removeAt(i)
                break
            }
        }
        SharedPreferencesUtil.getInstance().setString(VIEW_HISTORY, GsonUtils.toJson(historyBeans))
    }

    fun clearViewHistory() {
        // Stores an empty JSON array rather than an empty string. The value is not empty, so
        // readViewHistory parses it into an empty list.
        SharedPreferencesUtil.getInstance().setString(VIEW_HISTORY, GsonUtils.toJson(ArrayList<HistoryBean>()))
    }

    /*****************广告********************/
    private val SPLASH_AD_COUNT = "SPLASH_AD_COUNT"
    private val SPLASH_AD_DATE = "SPLASH_AD_DATE"
    private val FLOW_AD_COUNT = "SPLASH_AD_COUNT"
    private val FLOW_AD_DATE = "FLOW_AD_DATE"
    private val SPLASH_AD_FIRST = "SPLASH_AD_FIRST"

    fun saveSplashAdCount(count:Int) {
        SharedPreferencesUtil.getInstance().setInt(SPLASH_AD_COUNT, count)
    }

    private fun saveSplashAdDate(date:String) {
        SharedPreferencesUtil.getInstance().setString(SPLASH_AD_DATE, date)
    }

    /**
     * Compares the stored date with today, formatted as yyyy-MM-dd from epoch seconds, then
     * overwrites it with today. A second call on the same day therefore returns false.
     */
    fun isNeedSaveAdCount():Boolean {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(SPLASH_AD_DATE, "")
        val strTime = TimeUtils.getStrTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
        saveSplashAdDate(strTime)
        return readJsonData != strTime
    }

    fun isNeedShowBaseAd():Boolean {
        // Each true result uses up one unit and persists the lower count. A stored 2 gives true,
        // true, then false, leaving 1 and then 0 in storage.
        var count = SharedPreferencesUtil.getInstance().getInt(SPLASH_AD_COUNT, 0)
        if (count > 0) {
            count--
            SharedPreferencesUtil.getInstance().setInt(SPLASH_AD_COUNT, count)
            return true
        }
        return false
    }

    fun saveFirstAd(first:Int) {
        SharedPreferencesUtil.getInstance().setInt(SPLASH_AD_FIRST, first)
    }

    fun readFirstAd():Int {
        // Returns 1 when nothing has been saved.
        return SharedPreferencesUtil.getInstance().getInt(SPLASH_AD_FIRST, 1)
    }


    /*****************下载********************/
    private val DOWNLOAD_COUNT = "DOWNLOAD_COUNT"
    private val DOWNLOAD_COUNT_DATE = "DOWNLOAD_COUNT_DATE"
    private val DOWNLOAD_COUNT_TODAY = "DOWNLOAD_COUNT_TODAY"
    private val DOWNLOAD_COUNT_DEFAULT = "DOWNLOAD_COUNT_DEFAULT"
    fun getDownloadCount():Int {
        return SharedPreferencesUtil.getInstance().getInt(DOWNLOAD_COUNT, 0)
    }

    /**
     * On the first call of a new day, sets DOWNLOAD_COUNT to 0 if isShowAd is true, otherwise to
     * count, and zeroes today's counter. The default count is stored on every call.
     */
    fun setDefaultDownloadCount(count:Int, isShowAd:Boolean) {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(DOWNLOAD_COUNT_DATE, "")
        val strTime = TimeUtils.getStrTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
        if (readJsonData != strTime) {
            setDownloadCount(if (isShowAd) 0 else count)
            SharedPreferencesUtil.getInstance().setString(DOWNLOAD_COUNT_DATE, strTime)
            SharedPreferencesUtil.getInstance().setInt(DOWNLOAD_COUNT_TODAY, 0)
        }
        SharedPreferencesUtil.getInstance().setInt(DOWNLOAD_COUNT_DEFAULT, count)
    }

    fun getDefaultDownloadCount():Int {
        return SharedPreferencesUtil.getInstance().getInt(DOWNLOAD_COUNT_DEFAULT, 0)
    }

    /**
     * Adds one to today's count. setDefaultDownloadCount resets it to 0 on the first call of a new
     * day.
     */
    fun setTodayDownloadCount() {
        var todayDownloadCount = SharedPreferencesUtil.getInstance().getInt(DOWNLOAD_COUNT_TODAY, 0)
        todayDownloadCount++
        SharedPreferencesUtil.getInstance().setInt(DOWNLOAD_COUNT_TODAY, todayDownloadCount)
    }

    fun getTodayDownloadCount():Int {
        return SharedPreferencesUtil.getInstance().getInt(DOWNLOAD_COUNT_TODAY, 0)
    }

    fun setDownloadCount(count:Int) {
        SharedPreferencesUtil.getInstance().setInt(DOWNLOAD_COUNT, count)
    }

    private val INSERT_AD_COUNT = "INSERT_AD_COUNT"
    private val INSERT_AD_DATE = "INSERT_AD_DATE"
    private val INSERT_AD_FIRST = "INSERT_AD_FIRST"

    fun saveInsertAdCount(count:Int) {
        SharedPreferencesUtil.getInstance().setInt(INSERT_AD_COUNT, count)
    }

    private fun saveInsertAdDate(date:String) {
        SharedPreferencesUtil.getInstance().setString(INSERT_AD_DATE, date)
    }

    /**
     * Runs the same once-a-day check as isNeedSaveAdCount, using its own INSERT_AD_DATE key.
     */
    fun isNeedSaveInsertAdCount():Boolean {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(INSERT_AD_DATE, "")
        val strTime = TimeUtils.getStrTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
        saveInsertAdDate(strTime)
        return readJsonData != strTime
    }

    /**
     * Uses up one unit of INSERT_AD_COUNT per true result, in the same way as isNeedShowBaseAd.
     */
    fun isNeedShowInsertBaseAd():Boolean {
        var count = SharedPreferencesUtil.getInstance().getInt(INSERT_AD_COUNT, 0)
        if (count > 0) {
            count--
            SharedPreferencesUtil.getInstance().setInt(INSERT_AD_COUNT, count)
            return true
        }
        return false
    }

    /**
     * Writes SPLASH_AD_COUNT, the same key saveSplashAdCount writes.
     */
    fun saveDetailsFLowAdCount(count:Int) {
        SharedPreferencesUtil.getInstance().setInt(SPLASH_AD_COUNT, count)
    }

    private fun saveDetailsFLowAdDate(date:String) {
        SharedPreferencesUtil.getInstance().setString(FLOW_AD_DATE, date)
    }

    fun isNeedSaveDetailsFLowAdCount():Boolean {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(FLOW_AD_DATE, "")
        val strTime = TimeUtils.getStrTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
        saveDetailsFLowAdDate(strTime)
        return readJsonData != strTime
    }

    /**
     * Takes from SPLASH_AD_COUNT, so this method and isNeedShowBaseAd lower the same stored
     * number.
     */
    fun isNeedShowDetailsFLowBaseAd():Boolean {
        var count = SharedPreferencesUtil.getInstance().getInt(SPLASH_AD_COUNT, 0)
        if (count > 0) {
            count--
            SharedPreferencesUtil.getInstance().setInt(SPLASH_AD_COUNT, count)
            return true
        }
        return false
    }

    private val PAY_IMAGE_URL = "PAY_IMAGE_URL"
    /**
     * Joins both values as "details,mine" under one key. The two readers below split the stored
     * value on commas.
     */
    fun savePayImageUrl(details:String, mine:String) {
        val result = StringBuffer(details).append(",").append(mine).toString()
        SharedPreferencesUtil.getInstance().setString(PAY_IMAGE_URL, result)
    }

    fun readDetailsPayImageUrl():String {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(PAY_IMAGE_URL, "")
        // Returns an empty stored value unchanged. Otherwise returns the text before the first
        // comma.
        return if (readJsonData.isEmpty()) readJsonData else readJsonData.split(",").toTypedArray()[0]
    }

    fun readMinePayImageUrl():String {
        val readJsonData = SharedPreferencesUtil.getInstance().getString(PAY_IMAGE_URL, "")
        // Returns the second element of the comma split, which is the mine value saved by
        // savePayImageUrl.
        return if (readJsonData.isEmpty()) readJsonData else readJsonData.split(",").toTypedArray()[1]
    }

}
