/*
 * Turns a page request into a signed article-list call. getNoteList fills the shared parameter map
 * with the page and a fixed perpage of 20, then sets the trigger. switchMap then starts a new
 * call, and noteListData follows that call's result.
 */
package com.lanrotro.indexmodule.core.noteDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.model.ArticleService

class NoteListViewModel : BaseViewModel() {
    private val toGetNoteList = MutableLiveData<Boolean>()
    var noteListData: LiveData<Result<List<NoteListBean>>>
    private val map = HashMap<String, Any>()

    init {
        // The map is read when the trigger fires, so the parameters must be filled in before the
        // value is set.
        noteListData = Transformations.switchMap(toGetNoteList) {
            RetrofitUtils.getService(ArticleService::class.java).articleList(MD5Util.signToken(map))
        }
    }

    fun getNoteList(page: Int) {
        // Clearing first means only the current request's keys get signed.
        map.clear()
        map["page"] = page
        map["perpage"] = 20
        toGetNoteList.value = true
    }
}
