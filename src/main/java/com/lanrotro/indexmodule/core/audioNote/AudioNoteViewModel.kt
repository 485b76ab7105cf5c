/*
 * Backs the audio-note screen. Each request runs on viewModelScope and turns showLoading on. It
 * signs a shared parameter map with MD5Util.signToken, calls IndexRemoteRepository and posts the
 * outcome to LiveData. saveOrEditNote uses type to choose between loading folders and creating a
 * note.
 */
package com.lanrotro.indexmodule.core.audioNote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.model.IndexRemoteRepository
import kotlinx.coroutines.launch

class AudioNoteViewModel : BaseViewModel() {
    /**
     * 调用接口
     */
    private val repository by lazy { IndexRemoteRepository.instance }

    /**
     * Both requests share this map, and each clears it before filling it. This stops keys left by
     * an earlier call, such as page, from being sent with the next one.
     */
    private val map: HashMap<String, Any> = hashMapOf()

    /**
     * 创建笔记结果
     */
    val newNoteResult = MutableLiveData<Boolean>()

    /**
     * 文件夹列表数据
     */
    val folderListData = MutableLiveData<List<FolderListBean>>()

    /**
     * 创建笔记
     */
    fun newNote(title: String, content: String, folderId: Int = 0) {
        viewModelScope.launch {
            showLoading.value = true
            map.clear()
            map["title"] = title
            map["content"] = content
            map["folder_id"] = folderId
            try {
                val result = repository.articleAdd(MD5Util.signToken(map))
                // newNoteResult carries only the success flag, and the server message is shown
                // either way.
                newNoteResult.value = result.isSuccess()
                showMsg.value = result.msg
            } catch (e: Exception) {
                showMsg.value = "添加失败"
            } finally {
                // Runs after success, server failure and exception alike, so the loading state is
                // always turned off.
                showLoading.value = false
            }
        }
    }

    /**
     * 获取文件夹列表
     */
    fun getFolderList(page: Int) {
        viewModelScope.launch {
            showLoading.value = true
            map.clear()
            map["page"] = page
            // Each page holds 20 folders, and the page number is sent as given.
            map["perpage"] = 20
            try {
                val result = repository.folderList(MD5Util.signToken(map))
                folderListData.value = result.data
            } catch (e: Exception) {
                showMsg.value = "网络异常"
            } finally {
                showLoading.value = false
            }
        }
    }

    /**
     * 保存/编辑 笔记
     * @param [type] 0.无标题（获取文件夹列表，选择文件夹）；2.创建笔记
     */
    fun saveOrEditNote(title: String, content: String, type: Int, folderId: Int = 0) {
        when(type) {
            // Type 0 always loads page 1 and ignores title and content. Any type other than 0 or 2
            // does nothing.
            0 -> getFolderList(1)
            2 -> newNote(title, content, folderId)
        }
    }

    fun countdown() {

    }

}
