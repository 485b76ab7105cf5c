/*
 * Runs the index screen's network requests. Each public method fills a parameter map and then sets
 * a Boolean trigger. The matching switchMap signs that map and returns the service call's LiveData
 * for observers. Every request shares one map, except the banner, which has its own. checkSession
 * also runs a coroutine call whose result is posted to checkSessionResult2.
 */
package com.lanrotro.indexmodule.core.index

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.basicmodule.utils.ChannelHelper
import com.lanrotro.basicmodule.utils.MD5Util
import com.ralneza.basicmodule.utils.VersionUtils
import com.lanrotro.indexmodule.core.model.ArticleService
import com.lanrotro.indexmodule.core.model.FolderService
import com.lanrotro.indexmodule.core.model.IndexService
import com.lanrotro.log.KLog
import kotlinx.coroutines.launch

class IndexViewModel : BaseViewModel() {

    /**
     * Each method clears this map before filling it, so a key from an earlier call is not signed
     * into the next request. For example, keywords from a search would otherwise go out with a
     * later delete.
     */
    private val map = HashMap<String, Any>()
    private val bannerMap = HashMap<String, Any>()

    /**
     * These triggers always carry true. Only the emission matters, and setting the value again
     * re-runs the matching switchMap.
     */
    private val toGetNote = MutableLiveData<Boolean>()
    private val toGetSearch = MutableLiveData<Boolean>()
    private val toDelNote = MutableLiveData<Boolean>()
    private val toGetBanner = MutableLiveData<Boolean>()
    private val toDeleteFolder = MutableLiveData<Boolean>()
    private val toTopArticle = MutableLiveData<Boolean>()
    private val toCancelTop = MutableLiveData<Boolean>()
    private val toCheckSession = MutableLiveData<Boolean>()

    /**
     * The lambda reads its map when it runs, so the map must be filled before the trigger is set.
     * switchMap drops the previous request's LiveData when a new trigger arrives.
     */
    var bannerData = Transformations.switchMap(toGetBanner) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.getBanner(MD5Util.sign(bannerMap))
    }!!

    var indexResult = Transformations.switchMap(toGetNote) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.getIndex(MD5Util.signToken(map))
    }!!

    var deleteNoteResult = Transformations.switchMap(toDelNote) {
        val service = RetrofitUtils.getService(ArticleService::class.java)
        service.articleDel(MD5Util.signToken(map))
    }!!

    var deleteFolderResult = Transformations.switchMap(toDeleteFolder) {
        val service = RetrofitUtils.getService(FolderService::class.java)
        service.folderDel(MD5Util.signToken(map))
    }!!

    var searchResult = Transformations.switchMap(toGetSearch) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.getSearch(MD5Util.signToken(map))
    }!!

    var topArticleResult = Transformations.switchMap(toTopArticle) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.topArticle(MD5Util.signToken(map))
    }!!

    var cancelTopResult = Transformations.switchMap(toCancelTop) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.cancelTop(MD5Util.signToken(map))
    }!!

    /**
     * This is filled only by the coroutine in checkSession, not by a trigger.
     */
    val checkSessionResult2 = MutableLiveData<Result<UserInfoBean>>()

    var checkSessionResult = Transformations.switchMap(toCheckSession) {
        val service = RetrofitUtils.getService(IndexService::class.java)
        service.checkSession(MD5Util.signToken(map))
    }!!

    fun getBanner() {
        this.bannerMap.clear()
        this.bannerMap["appid"] = 3
        this.bannerMap["position"] = 4
        this.bannerMap["channel"] = ChannelHelper.getChannel()
        this.bannerMap["version_code"] = VersionUtils.getVersionCode()
        toGetBanner.value = true
    }

    fun getIndex(page: Int) {
        this.map.clear()
        this.map["page"] = page
        this.map["perpage"] = 20
        toGetNote.value = true
    }

    fun deleteNote(nodeId: Int) {
        this.map.clear()
        this.map["id"] = nodeId
        toDelNote.value = true
    }

    fun deleteFolder(folderId: Int) {
        // Of these methods, only folder deletion sets showLoading before its request.
        this.showLoading.value = true
        this.map.clear()
        this.map["id"] = folderId
        toDeleteFolder.value = true
    }

    /**
     * The keywords are sent exactly as given, and a page holds 20 items, the same as getIndex.
     */
    fun getSearch(keywords: String, page: Int) {
        this.map.clear()
        this.map["keywords"] = keywords
        this.map["page"] = page
        this.map["perpage"] = 20
        toGetSearch.value = true
    }

    fun topArticle(noteId: Int) {
        this.map.clear()
        this.map["id"] = noteId
        toTopArticle.value = true
    }

    fun cancelTop(noteId: Int) {
        this.map.clear()
        this.map["id"] = noteId
        toCancelTop.value = true
    }

    fun checkSession() {
        this.map.clear()
        // The map is left empty here. Each call starts both session requests: the switchMap one
        // feeds checkSessionResult, and the coroutine feeds checkSessionResult2.
        toCheckSession.value = true
        // 协程
        viewModelScope.launch {
            // Any exception from creating the service or from the call is logged. In that case
            // checkSessionResult2 keeps its previous value.
            try {
                val service = RetrofitUtils.retrofitCoroutine.create(IndexService::class.java)
                val results = service.checkSession2(MD5Util.signToken(map))
                checkSessionResult2.postValue(results)
                KLog.e("e.message")
            }catch (e: Exception){
                KLog.e(e.message)
            }
        }
    }
}
