/*
 * Tests the notes tab against the stub server on a fixed 360×780 dp screen. Each test signs in a
 * fresh account and seeds notes and folders through server calls. It then opens the tab, acts
 * through rows, dialogs and started screens, and checks both the adapter's rows and the server's
 * lists. Rows are found by title in the adapter's data and scrolled into view before their child
 * views are clicked.
 */
package com.lanrotro.indexmodule.core.index

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.api
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.signIn
import com.kuxiong.autocue.Teleprompter.next
import com.kuxiong.autocue.Teleprompter.tab
import com.kuxiong.autocue.settle
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.folderAdd.FolderAddActivity
import com.lanrotro.indexmodule.core.folderDialog.FolderListDialog
import com.lanrotro.indexmodule.core.folderEdit.FolderEditActivity
import com.lanrotro.indexmodule.core.folderEdit.TitleEditDialog
import com.lanrotro.indexmodule.core.index.adapter.IndexListAdapter
import com.lanrotro.indexmodule.core.index.dialog.NewNoteTypeDialog
import com.lanrotro.indexmodule.core.noteDetail.NoteDetailActivity
import com.lanrotro.indexmodule.core.noteDialog.NoteListDialog
import com.lanrotro.indexmodule.core.noteEdit.NoteEditActivity
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.norsanor.commonmodule.bean.note.NoteNewParam
import com.norsanor.commonmodule.local.sp.note.SpNote
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The notes tab: the list, search, swipe menu, new note, note detail and folders, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class NotesTabTest {
    @Before fun server() { StubServerProcess.start() }

    /**
     * Adds a note on the server with the body "<title> 正文" in folder [folder], 0 by default, and
     * answers its id.
     */
    private fun add(title: String, folder: Int = 0) =
        api("V2.Article.ArticleAdd", "title" to title, "content" to "$title 正文", "folder_id" to folder).getJSONObject("data").getInt("id")

    /**
     * Creates a folder holding the notes [ids], sent as a JSON array string, and answers its id.
     */
    private fun folder(title: String, vararg ids: Int) =
        api("V2.Folder.FolderAdd", "title" to title, "ids" to JSONArray(ids.toList())).getJSONObject("data").getInt("id")

    /**
     * Titles of the user's notes, in the server's list order.
     */
    private fun serverTitles() = api("V2.Article.ArticleList").getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    private val IndexFragment.list get() = requireView().findViewById<RecyclerView>(R.id.rv_note_list)
    /**
     * The adapter's data holds header rows as well as notes, told apart by itemType.
     */
    private val IndexFragment.rows get() = (list.adapter as IndexListAdapter).data

    /**
     * Scrolls first and waits for layout, because a view holder exists only for a laid-out row;
     * then answers that row's view.
     */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        waitFor { layoutManager!!.findViewByPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun IndexFragment.rowOf(title: String) = list.row(rows.indexOfFirst { it.title == title })

    /**
     * Finds the confirm dialog in the fragment's child fragments or its activity, and presses its
     * positive button.
     */
    private fun confirm(f: IndexFragment) {
        waitFor { f.dialog<CommonDialog>()?.view != null }
        f.dialog<CommonDialog>()!!.requireView().click(R.id.tv_positive)
    }

    @Test fun listShowsServerNotesUnderHeadersAndSearchFilters() {
        // The notes are seeded before the tab opens, so its first load already shows them.
        signIn(); add("苹果"); add("香蕉")
        val f = tab<IndexFragment>(0)
        // Expects two notes plus header rows of itemType 2, with a header as the first row.
        waitFor { f.rows.count { it.itemType != 2 } == 2 }
        assertEquals(2, f.rows.first().itemType)
        f.requireView().click(R.id.iv_index_search)
        f.requireView().findViewById<EditText>(R.id.et_search_note).setText("香蕉")
        f.requireView().click(R.id.tv_note_search)
        // The search leaves only the matching note, with no header rows.
        waitFor { f.rows.map { it.title } == listOf("香蕉") }
        f.requireView().findViewById<EditText>(R.id.et_search_note).setText("无此台本")
        f.requireView().click(R.id.tv_note_search)
        waitFor { f.rows.isEmpty() }
        assertTrue((f.list.adapter as IndexListAdapter).hasEmptyView())
        f.requireView().click(R.id.tv_note_search_cancel)
        // Cancelling the search restores both notes as itemType 0 rows.
        waitFor { f.rows.count { it.itemType == 0 } == 2 }
    }

    @Test fun pinMovesToTopAndDeleteAsksFirst() {
        signIn(); add("一"); add("二"); add("三")
        val f = tab<IndexFragment>(0)
        // Three notes plus one header make four rows.
        waitFor { f.rows.size == 4 }
        val last = f.rows.last().title
        // Pins the last row's note; it then sits right under the 置顶 header at the top.
        f.rowOf(last).click(R.id.iv_note_top)
        waitFor { f.rows[0].parentName == "置顶" && f.rows[1].title == last }
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast())
        f.rowOf("二").click(R.id.iv_note_delete)
        // Tapping delete alone leaves the note on the server; only the confirm removes it.
        assertTrue(serverTitles().contains("二"))
        confirm(f)
        waitFor { f.rows.none { it.title == "二" } }
        // The other two remain, in any order.
        assertEquals(listOf("一", "三").sorted(), serverTitles().sorted())
    }

    @Test fun deletingAFolderTakesItsNotes() {
        signIn(); add("留下"); val inner = add("里面")
        folder("夹子", inner)
        val f = tab<IndexFragment>(0)
        waitFor { f.rows.any { it.title == "夹子" } }
        f.rowOf("夹子").click(R.id.iv_note_delete)
        confirm(f)
        waitFor { f.rows.none { it.title == "夹子" } }
        // Only the note outside the folder is left: the folder's note went with it.
        assertEquals(listOf("留下"), serverTitles())
    }

    @Test fun newNoteNeedsLoginThenSavesToServer() {
        // Starts signed out so the new-note button goes to login.
        SpUser.clear()
        val out = tab<IndexFragment>(0)
        out.requireView().click(R.id.iv_float_note_add)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        assertEquals(null, out.dialog<NewNoteTypeDialog>())
        // the logged-out list's load answers 401 and clears the session: let it land before signing in
        settle()

        signIn()
        val f = tab<IndexFragment>(0)
        f.requireView().click(R.id.iv_float_note_add)
        waitFor { f.dialog<NewNoteTypeDialog>()?.view != null }
        f.dialog<NewNoteTypeDialog>()!!.requireView().click(R.id.cl_new_type_note)
        val edit = open(NoteEditActivity::class.java)
        edit.findViewById<EditText>(R.id.et_note_title).setText("标题超过十个字的新台本啊")
        // The title field keeps ten characters: the 12-character text is cut to its first ten.
        assertEquals("标题超过十个字的新台", edit.findViewById<EditText>(R.id.et_note_title).text.toString())
        edit.findViewById<EditText>(R.id.et_note_content).setText("新的内容")
        edit.findViewById<View>(R.id.toolbar).click(R.id.tv_right_1)
        waitFor { edit.isFinishing }
        // The server holds only the cut title.
        assertEquals(listOf("标题超过十个字的新台"), serverTitles())
        // The tab's list picks up the new note after the editor closes.
        waitFor { f.rows.any { it.title == "标题超过十个字的新台" } }
    }

    @Test fun noteDetailEditsAndMovesIntoAFolder() {
        signIn(); add("原稿"); val archive = folder("归档")
        val f = tab<IndexFragment>(0)
        waitFor { f.rows.any { it.title == "原稿" } }
        f.rowOf("原稿").click(R.id.tv_use)
        val detail = open(NoteDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tv_note_content).text.toString() == "原稿 正文" }
        // iv_right_2 on the detail toolbar opens the editor; iv_right_3 below opens the folder
        // list.
        detail.findViewById<View>(R.id.toolbar).click(R.id.iv_right_2)
        val edit = open(NoteEditActivity::class.java)
        waitFor { edit.findViewById<EditText>(R.id.et_note_content).text.toString() == "原稿 正文" }
        // a new note's draft, kept from its back dialog, outlives saving an edit of another note
        SpNote.saveNoteNew(NoteNewParam("草稿", "草稿正文"))
        edit.findViewById<EditText>(R.id.et_note_content).setText("改过的正文")
        edit.findViewById<View>(R.id.toolbar).click(R.id.tv_right_1)
        waitFor { edit.isFinishing }
        // The detail screen shows the edited body once the editor finishes.
        waitFor { detail.findViewById<TextView>(R.id.tv_note_content).text.toString() == "改过的正文" }
        assertEquals("草稿", SpNote.getNoteNew()?.title)

        detail.findViewById<View>(R.id.toolbar).click(R.id.iv_right_3)
        // Waits until the dialog lists two entries; the folder created above is expected at row 1.
        waitFor { detail.dialog<FolderListDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { (it.adapter as BaseQuickAdapter<*, *>).data.size } == 2 }
        val dialog = detail.dialog<FolderListDialog>()!!.requireView()
        dialog.findViewById<RecyclerView>(R.id.rv_list).row(1).performClick()
        dialog.click(R.id.tv_confirm)
        // The move ends by starting the folder's edit screen, and only then is the server asked.
        open(FolderEditActivity::class.java)
        val moved = api("V2.Article.ArticleListForFolder", "id" to archive).getJSONArray("data")
        // The moved note carries the edited body.
        assertEquals("改过的正文", moved.getJSONObject(0).getString("content"))
    }

    @Test fun folderAddPicksNotesAndSaves() {
        signIn(); add("甲"); add("乙")
        val f = tab<IndexFragment>(0)
        f.requireView().click(R.id.iv_float_note_add)
        waitFor { f.dialog<NewNoteTypeDialog>()?.view != null }
        f.dialog<NewNoteTypeDialog>()!!.requireView().click(R.id.cl_new_type_folder)
        val add = open(FolderAddActivity::class.java)
        add.findViewById<EditText>(R.id.et_note_title).setText("新夹")
        add.findViewById<View>(R.id.tv_select_note_add).performClick()
        waitFor { add.dialog<NoteListDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { (it.adapter as BaseQuickAdapter<*, *>).data.size } == 2 }
        val dialog = add.dialog<NoteListDialog>()!!.requireView()
        // Picks the first of the two notes, so the new folder must hold exactly one.
        dialog.findViewById<RecyclerView>(R.id.rv_list).row(0).performClick()
        dialog.click(R.id.tv_confirm)
        add.findViewById<View>(R.id.toolbar).click(R.id.tv_right_1)
        waitFor { add.isFinishing }
        val folders = api("V2.Folder.FolderList").getJSONArray("data")
        // The new folder is the second entry in the server's folder list.
        assertEquals("新夹", folders.getJSONObject(1).getString("title"))
        val inside = api("V2.Article.ArticleListForFolder", "id" to folders.getJSONObject(1).getInt("id")).getJSONArray("data")
        assertEquals(1, inside.length())
    }

    @Test fun folderEditRenamesAndDeletesSelectedNotes() {
        signIn(); val a = add("夹内一"); val b = add("夹内二"); folder("旧名", a, b)
        val f = tab<IndexFragment>(0)
        waitFor { f.rows.any { it.title == "旧名" } }
        f.rowOf("旧名").click(R.id.cl_content)
        val edit = open(FolderEditActivity::class.java)
        val list = edit.findViewById<RecyclerView>(R.id.rv_list)
        // The folder's two notes load into the edit screen's list.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        val bar = edit.findViewById<View>(R.id.toolbar)
        bar.click(R.id.tv_right_1)
        bar.click(R.id.iv_title_right)
        waitFor { edit.dialog<TitleEditDialog>()?.view != null }
        val rename = edit.dialog<TitleEditDialog>()!!.requireView()
        rename.findViewById<EditText>(R.id.et_folder_title).setText("新名")
        rename.click(R.id.tv_confirm)
        waitFor { edit.findViewById<TextView>(R.id.toolbar_title).text.toString() == "新名" }
        // The rename reaches the server, where the folder is the second entry.
        assertEquals("新名", api("V2.Folder.FolderList").getJSONArray("data").getJSONObject(1).getString("title"))

        // Selecting all and confirming the delete empties the folder and leaves the user with no
        // notes on the server.
        edit.click(R.id.tv_all)
        edit.click(R.id.tv_delete)
        waitFor { edit.dialog<CommonDialog>()?.view != null }
        edit.dialog<CommonDialog>()!!.requireView().click(R.id.tv_positive)
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        assertEquals(emptyList<String>(), serverTitles())
    }
}
