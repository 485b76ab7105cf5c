/*
 * Drives creating, editing and loading a note, plus the folder list, for a note editor. Each
 * Boolean trigger LiveData is turned into a signed Retrofit call through switchMap. Every public
 * method clears one shared map, fills it with that request's parameters and then sets its trigger.
 * The matching switchMap lambda signs the map when it runs, so the parameters must be in place
 * before the trigger is set. Editing reuses the id of the note last loaded by getNote.
 */
package com.lanrotro.indexmodule.core.noteEdit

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

class NoteEditViewModel : BaseViewModel() {

    /**
     * Request parameters shared by all four calls. Each filler method clears it first, so only the
     * latest request's keys remain.
     */
    private val map = HashMap<String, Any>()

    private val toNewNote = MutableLiveData<Boolean>()

    /**
     * Each value set on toNewNote starts a new article-add call, and switchMap stops following the
     * previous call's source.
     */
    var newNoteResult: LiveData<Result<Any>> = Transformations.switchMap(toNewNote) {
        RetrofitUtils.getService(ArticleService::class.java)
                .articleAdd(MD5Util.signToken(map))
    }


    private val toEditNote = MutableLiveData<Boolean>()

    var noteEditResult: LiveData<Result<Any>> = Transformations.switchMap(toEditNote) {
        RetrofitUtils.getService(ArticleService::class.java)
                .articleEdit(MD5Util.signToken(map))
    }

    private val toGetNote = MutableLiveData<Boolean>()
    var noteResult: LiveData<Result<NoteListBean>> = Transformations.switchMap(toGetNote) {
        RetrofitUtils.getService(ArticleService::class.java)
                .articleDetail(MD5Util.signToken(map))
    }


    private val toGetFolderList= MutableLiveData<Boolean>()
    var folderListData: LiveData<Result<List<FolderListBean>>> = Transformations.switchMap(toGetFolderList) {
        RetrofitUtils.getService(FolderService::class.java).folderList(MD5Util.signToken(map))
    }

    fun newNote(title: String, content: String,folderId:Int=0) {
        // Shows the loading indicator. Only the create path turns it on here.
        showLoading.value = true
        map.clear()
        map["title"] = title
        map["content"] = content
        map["folder_id"] = folderId
        toNewNote.value = true
    }

    fun getNote(id: Int) {
        map.clear()
        map["id"] = id
        toGetNote.value = true
    }

    fun getFolderList(page:Int) {
        map.clear()
        map["page"] = page
        // Folder pages hold 20 entries each.
        map["perpage"] = 20
        toGetFolderList.value = true
    }

    fun noteEdit(title:String,content:String) {
        map.clear()
        // If no note data has loaded, nothing is sent and the map is left empty.
        noteResult.value?.data?.let {
            map["id"] = it.id
            map["title"] = title
            map["content"] = content
            toEditNote.value = true
        }
    }

    /**
     * 1：修改笔记
     * 2：新建笔记
     * 0、3：获取文件夹列表
     * */
    fun saveOrEditNote(title: String, content: String, type: Int,folderId:Int=0) {
        // Types 0 and 3 always ask for the first folder page and ignore title and content. Any
        // other type does nothing.
        when(type){
            0,3->{
                getFolderList(1)
            }
            1->noteEdit(title,content)
            2->newNote(title,content,folderId)
        }
    }

}
