/*
 * Issues four note requests (detail, delete, move, and list by folder) through one pattern: a
 * public method clears the shared parameter map, puts that request's keys in it, then sets a
 * Boolean trigger, and the paired result LiveData switches to a fresh service call signed from the
 * map. The map is read only when switchMap runs its function, which happens when the trigger
 * changes while the result has an active observer. So observe a result before calling its method,
 * or the call may sign another request's parameters.
 */
package com.lanrotro.indexmodule.core.noteDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.model.ArticleService

import java.util.HashMap

class NoteDetailViewModel : BaseViewModel() {
    // Request parameters shared by all calls; each call clears and refills it
    private val map: HashMap<String, Any> = HashMap()
    private val toGetNote by lazy { MutableLiveData<Boolean>() }
    private val toDelNote by lazy { MutableLiveData<Boolean>() }
    private val toMoveNote by lazy { MutableLiveData<Boolean>() }
    private val toGetNoteList by lazy { MutableLiveData<Boolean>() }


    fun getNote(noteId: Int) {
        map.clear()
        map["id"] = noteId
        // Setting true again still notifies observers, so each call starts a new request, and
        // setValue must run on the main thread.
        toGetNote.value = true
    }

    var noteResult: LiveData<Result<NoteListBean>> = Transformations.switchMap(toGetNote) {
        RetrofitUtils.getService(ArticleService::class.java).articleDetail(MD5Util.signToken(map))
    }

    fun deleteNote(nodeId: Int) {
        map.clear()
        map["id"] = nodeId
        toDelNote.value = true
    }

    var deleteNoteResult: LiveData<Result<Any>> = Transformations.switchMap(toDelNote) {
        RetrofitUtils.getService(ArticleService::class.java).articleDel(MD5Util.signToken(map))
    }

    fun moveNote(nodeId: Int, folderId: Int) {
        map.clear()
        map["id"] = nodeId
        map["folder_id"] = folderId
        toMoveNote.value = true
    }

    var moveNoteResult: LiveData<Result<Any>> = Transformations.switchMap(toMoveNote) {
        RetrofitUtils.getService(ArticleService::class.java).articleMove(MD5Util.signToken(map))
    }


    fun getNoteList(folderId: Int, page: Int) {
        map.clear()
        map["page"] = page
        map["perpage"] = 20
        // Here id carries the folder id, not a note id.
        map["id"] = folderId
        toGetNoteList.value = true
    }

    var noteListResult: LiveData<Result<List<NoteListBean>>> =
            Transformations.switchMap(toGetNoteList) {
                RetrofitUtils.getService(ArticleService::class.java).articleListForFolder(MD5Util.signToken(map))
            }
}
