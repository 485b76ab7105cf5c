/*
 * Runs the folder and note network requests for the folder edit screen through one shared
 * parameter map. Each public method sets showLoading, clears the map, fills in its own keys and
 * then sets its trigger LiveData to true. The matching switchMap result then reads the map, passes
 * it through MD5Util.signToken and returns the service call's LiveData. Because every request
 * reads the same map, a result must already be observed when its trigger fires; otherwise its
 * lambda runs only on activation, after a later call may have replaced the keys.
 */
package com.lanrotro.indexmodule.core.folderEdit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.model.ArticleService
import com.lanrotro.indexmodule.core.model.FolderService

class FolderEditViewModel : BaseViewModel() {
    /**
     * Shared by all requests, it holds only the keys of the most recent call, since each method
     * clears it before filling it.
     */
    private val map: HashMap<String, Any> = HashMap()
    private val toGetNote = MutableLiveData<Boolean>()
    private val toGetNoteList : MutableLiveData<Boolean> = MutableLiveData()
    private val toGetFolder = MutableLiveData<Boolean>()
    private val toEditFolder = MutableLiveData<Boolean>()
    private val toDeleteFolder = MutableLiveData<Boolean>()
    private val toDeleteNoteList = MutableLiveData<Boolean>()
    private val toMoveNoteList = MutableLiveData<Boolean>()
    private val toAddNoteList = MutableLiveData<Boolean>()

    //编辑目录标题
    var editFolderResult: LiveData<Result<FolderListBean>> = Transformations.switchMap(toEditFolder) {
        // Each switchMap reruns this lambda whenever its trigger is set, even to the same true
        // value, so repeating a call issues a new request and the result LiveData switches to it.
        val readMatterService = RetrofitUtils.getService(FolderService::class.java)
        readMatterService.folderEditTitle(MD5Util.signToken(map))
    }

    //删除目录
    var deleteFolderResult: LiveData<Result<Any>> = Transformations.switchMap(toDeleteFolder) {
        val readMatterService = RetrofitUtils.getService(FolderService::class.java)
        readMatterService.folderDel(MD5Util.signToken(map))
    }

    //移动笔记
    var moveNoteListResult: LiveData<Result<Any>> = Transformations.switchMap(toMoveNoteList) {
        val readMatterService = RetrofitUtils.getService(FolderService::class.java)
        readMatterService.folderMoveArticle(MD5Util.signToken(map))
    }

    //删除笔记
    var deleteNoteListResult: LiveData<Result<Any>> = Transformations.switchMap(toDeleteNoteList) {
        val readMatterService = RetrofitUtils.getService(FolderService::class.java)
        readMatterService.folderDelArticle(MD5Util.signToken(map))
    }
    //添加笔记
    var addNoteListResult: LiveData<Result<Any>> = Transformations.switchMap(toAddNoteList) {
        val readMatterService = RetrofitUtils.getService(FolderService::class.java)
        readMatterService.folderAddArticle(MD5Util.signToken(map))
    }


    //文件夹详情
    var folderResult: LiveData<Result<NoteListBean>> = Transformations.switchMap(toGetFolder) {
        val readMatterService = RetrofitUtils.getService(ArticleService::class.java)
        readMatterService.articleDetail(MD5Util.signToken(map))
    }

    //文章列表
    var noteListResult: LiveData<Result<List<NoteListBean>>> = Transformations.switchMap(toGetNoteList) {
        val readMatterService = RetrofitUtils.getService(ArticleService::class.java)
        readMatterService.articleListForFolder(MD5Util.signToken(map))
    }

    //编辑目录标题
    fun editFolder(title: String, folderId: Int) {
        showLoading.value = true
        this.map.clear()
        // For example, editFolder("Work", 7) leaves the map as title=Work, id=7 when
        // folderEditTitle is signed.
        map["title"] = title
        map["id"] = folderId
        this.toEditFolder.value = true
    }

    fun deleteFolder(folderId: Int) {
        showLoading.value = true
        this.map.clear()
        map["id"] = folderId
        this.toDeleteFolder.value = true
    }

    fun moveNoteList(id: Int, ids: String) {
        showLoading.value = true
        this.map.clear()
        map["id"] = id
        // ids is passed through as one String, so its format is set by the caller.
        map["ids"] = ids
        this.toMoveNoteList.value = true
    }

    fun deleteNoteList(folderId: Int, ids: String) {
        showLoading.value = true
        this.map.clear()
        map["id"] = folderId
        map["ids"] = ids
        this.toDeleteNoteList.value = true
    }

    fun addNoteList(folderId: Int, ids: String) {
        showLoading.value = true
        this.map.clear()
        map["id"] = folderId
        map["ids"] = ids
        this.toAddNoteList.value = true
    }

    /**
     * 获取文件夹详情
     */
    fun getFolder(folderId: Int) {
        showLoading.value = true
        this.map.clear()
        map["id"] = folderId
        // The trigger is set last so that the map is complete before the folderResult lambda reads
        // it.
        this.toGetFolder.value = true
    }

    /**
     * Sends folderId with the page and a fixed perpage of 20, so getNoteList(3, 2) yields page=2,
     * perpage=20, id=3.
     */
    fun getNoteList(folderId: Int, page: Int) {
        showLoading.value = true
        this.map.clear()
        map["page"] = page
        map["perpage"] = 20
        map["id"] = folderId
        this.toGetNoteList.value = true
    }
}
