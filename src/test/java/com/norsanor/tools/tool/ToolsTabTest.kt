/*
 * Tests the tools tab's entries against the stub server with a signed-in user: the script library,
 * the audio file list, and link-to-script. submitLink holds the shared link path and registers a
 * fake media duration with ShadowMediaPlayer before submitting, so the screen's duration checks
 * see whatever length a test picks. The speech tests use clips made by speech() and expect the
 * editor to open with text filled in. The failure tests expect a specific toast and no started
 * activity, or a VIP dialog once the free try has been spent.
 */
package com.norsanor.tools.tool

import android.os.Environment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.api
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.signIn
import com.kuxiong.autocue.Teleprompter.started
import com.kuxiong.autocue.Teleprompter.tab
import com.kuxiong.autocue.speech
import com.kuxiong.autocue.waitFor
import com.lanrotro.indexmodule.core.noteEdit.NoteEditActivity
import com.norsanor.commonmodule.dialog.OpenVipDialog
import com.norsanor.tools.R
import com.norsanor.tools.audioNote.AudioFileActivity
import com.norsanor.tools.bean.AudioFileBean
import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.noteWarehouse.NoteWarehouseActivity
import com.norsanor.tools.urlNote.UrlNoteActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.InetSocketAddress

/** The tools tab: its screens, script library → editor, audio file and link → script, recognised by pocketsphinx. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {
    @Before fun server() { StubServerProcess.start() }

    /**
     * The tools fragment is at tab index 1.
     */
    private fun tools() = tab<ToolFragment>(1).requireView()

    @Test fun scriptLibraryEntryOpensTheEditorPrefilled() {
        signIn()
        tools().click(R.id.cl_note_warehouse)
        val lib = open(NoteWarehouseActivity::class.java)
        val rv = lib.findViewById<RecyclerView>(R.id.rv_items)
        val data = (rv.adapter as BaseQuickAdapter<*, *>).data
        // The library list mixes header rows with entries; the first non-header is the entry that
        // gets tapped.
        waitFor { data.any { !(it as NoteWarehouseBean).isHeader } }
        val pos = data.indexOfFirst { !(it as NoteWarehouseBean).isHeader }
        val entry = data[pos] as NoteWarehouseBean
        // Its view holder must be bound before performClick can reach the row.
        waitFor { rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        val edit = open(NoteEditActivity::class.java)
        assertEquals(entry.title, edit.findViewById<EditText>(com.lanrotro.indexmodule.R.id.et_note_title).text.toString())
        assertEquals(entry.content, edit.findViewById<EditText>(com.lanrotro.indexmodule.R.id.et_note_content).text.toString())
    }

    /** Opens link → script for a new non-VIP user (one free try) and submits [seconds] of media at a link. */
    private fun submitLink(name: String, seconds: Int?, url: String = StubServerProcess.start() + "/media/$name.mp4"): UrlNoteActivity {
        signIn()
        // Durations are given in milliseconds: 240 seconds becomes 240000.
        if (seconds != null) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        tools().click(R.id.cl_url_note)
        val screen = open(UrlNoteActivity::class.java)
        waitFor { screen.mToolTryInfoBean != null } // the free try is known once the screen's load answers
        // The link sits inside a sentence, so the screen has to find it in pasted text.
        screen.findViewById<EditText>(R.id.et_url).setText("看看这个 $url 不错")
        screen.click(R.id.tv_confirm)
        return screen
    }

    @Test fun linkToMediaWithoutSoundOpensNoEditorAndKeepsTheTry() {
        submitLink("short", 60) // the server's media hold no audio
        waitFor { ShadowToast.getTextOfLatestToast() == "无效的音视频文件或链接，请重试" }
        assertNull(started())
        // The failed attempt leaves url_try at 0 (optInt gives 0 when the field is absent), so the
        // free try is not spent.
        assertEquals(0, api("V2.User.UserTryInfo").getJSONObject("data").optInt("url_try"))
    }

    @Test fun audioFileIsListedAndItsTapFillsTheEditorWithRecognisedSpeech() {
        signIn()
        val file = speech(File(Environment.getExternalStorageDirectory(), "Music/speech.mp3").apply { parentFile!!.mkdirs() })
        // A non-audio file beside the clip must not be listed: the list is expected to hold
        // exactly the clip.
        File(file.parentFile, "notes.txt").writeText("not audio")
        // Sixty seconds, within the three-minute limit checked for non-VIP users.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        tools().click(R.id.cl_audio_note)
        val screen = open(AudioFileActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_items)
        val data = (rv.adapter as BaseQuickAdapter<*, *>).data
        waitFor { data.size == 1 && rv.findViewHolderForAdapterPosition(0) != null && screen.mToolTryInfoBean != null }
        assertEquals(file.path, (data[0] as AudioFileBean).path)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = open(NoteEditActivity::class.java)
        assertTrue(edit.findViewById<EditText>(com.lanrotro.indexmodule.R.id.et_note_content).text.isNotBlank())
    }

    @Test fun linkToSpokenMediaFillsTheEditorWithRecognisedSpeech() {
        val file = speech(File.createTempFile("speech", ".mp3"))
        val media = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) // a page's media on this machine
        // Answers every path with the clip's bytes, sending the content length before the body.
        media.createContext("/") { x -> x.sendResponseHeaders(200, file.length()); x.responseBody.use { it.write(file.readBytes()) } }
        media.start()
        try {
            submitLink("speech", 60, "http://127.0.0.1:${media.address.port}/speech.mp3")
            val edit = open(NoteEditActivity::class.java)
            assertTrue(edit.findViewById<EditText>(com.lanrotro.indexmodule.R.id.et_note_content).text.isNotBlank())
        } finally {
            // Stopped in finally so that the port is released even if the editor never opens.
            media.stop(0)
        }
    }

    @Test fun linkThePlayerCannotOpenSaysSo() {
        submitLink("missing", null) // the player knows no such media
        waitFor { ShadowToast.getTextOfLatestToast() == "视频链接格式错误或不存在" }
        assertNull(started())
    }

    @Test fun nonVipLinkOverThreeMinutesIsRefused() {
        // 240 seconds is over the three-minute (180 s) limit for a non-VIP user.
        submitLink("long", 240)
        waitFor { ShadowToast.getTextOfLatestToast() == "音视频时长超过3分钟了" }
        assertNull(started())
    }

    @Test fun usedTryAsksForVip() {
        signIn()
        // Records a tool try of type 2 on the server before the screen loads; the link screen must
        // then ask for VIP and start nothing.
        api("V2.User.ToolTry", "type" to 2)
        tools().click(R.id.cl_url_note)
        val screen = open(UrlNoteActivity::class.java)
        waitFor { screen.mToolTryInfoBean != null }
        screen.findViewById<EditText>(R.id.et_url).setText("http://example.com/v.mp4")
        screen.click(R.id.tv_confirm)
        waitFor { screen.dialog<OpenVipDialog>() != null }
        assertNull(started())
    }
}
