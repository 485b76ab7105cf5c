/*
 * Tests the three prompters reached from a note's detail screen. detail() signs in, sets the local
 * VIP flag, creates an 80-line note through the stub's ArticleAdd endpoint, routes to its detail
 * screen and waits for the full text. Each test taps one prompter button and checks what follows:
 * a VIP dialog for non-VIP users, the full-screen countdown, scrolling and pause, the floating
 * note attached to the window manager and scrolling, nothing shown when the overlay permission is
 * refused, and the camera prompter showing the note. After each test the note, setting and
 * countdown floats are dismissed, so no window carries over.
 */
package com.norsanor.usemodule

import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.api
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.signIn
import com.kuxiong.autocue.Teleprompter.started
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.core.noteDetail.NoteDetailActivity
import com.lzf.easyfloat.EasyFloat
import com.norsanor.commonmodule.dialog.FloatPermissionDialog
import com.norsanor.commonmodule.dialog.OpenVipDialog
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.floatmodule.float_.FloatManager
import com.norsanor.usemodule.camera.CameraCueActivity
import com.norsanor.usemodule.fullScreen.FullScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.TimeZone

/** The prompters, each opened from note detail: full screen, floating note, camera prompter. */
@RunWith(RobolectricTestRunner::class)
class PromptersTest {
    /**
     * Eighty numbered lines, long enough that the scroll views have room to move.
     */
    private val content = (1..80).joinToString("\n") { "第${it}行台词" }

    @Before fun server() { StubServerProcess.start() }

    @After fun closeFloat() = FloatManager.run { listOf(TAG_NOTE, TAG_SETTING, TAG_COUNTDOWN).forEach(::dismissFloat) }

    private fun detail(vip: Boolean = true): NoteDetailActivity {
        signIn()
        // Only the local VIP flag is set: 1 for VIP, 0 otherwise.
        SpVip.saveUserType(if (vip) 1 else 0)
        // The note id comes from the server's answer, so the route below opens the note just
        // created.
        val id = api("V2.Article.ArticleAdd", "title" to "演讲", "content" to content, "folder_id" to 0).getJSONObject("data").getInt("id")
        RouterHelper.build("/index/NoteDetailActivity").withInt("note_id", id).withInt("folder_id", 0).withInt("note_detail_type", 0).navigation()
        return open(NoteDetailActivity::class.java).also { d ->
            waitFor { d.findViewById<TextView>(com.lanrotro.indexmodule.R.id.tv_note_content).text.toString() == content }
        }
    }

    @Test fun prompterButtonsNeedVip() {
        val d = detail(vip = false)
        d.click(com.lanrotro.indexmodule.R.id.tv_full_screen)
        waitFor { d.dialog<OpenVipDialog>() != null }
        assertNull(started())
    }

    @Test fun fullScreenCountsDownThenScrollsTheNote() {
        val d = detail()
        d.click(com.lanrotro.indexmodule.R.id.tv_full_screen)
        val fs = open(FullScreenActivity::class.java)
        assertEquals(content, fs.findViewById<TextView>(R.id.tv_note_content).text.toString())
        val sv = fs.findViewById<NestedScrollView>(R.id.sv_note_content)
        fs.click(R.id.ic_play)
        // While the countdown shows "3", nothing has scrolled yet.
        waitFor { fs.findViewById<TextView>(R.id.tv_countdown).text.toString() == "3" }
        assertEquals(0, sv.scrollY)
        waitFor { sv.scrollY > 0 }
        // Once scrolling has started, the countdown group is gone.
        assertEquals(View.GONE, fs.findViewById<View>(R.id.groupCountdown).visibility)
        // Tapping the play background pauses; after the wait that follows, the scroll position
        // must not have moved.
        fs.click(R.id.bg_play)
        val stopped = sv.scrollY
        waitFor(2) { true }
        assertEquals(stopped, sv.scrollY)
    }

    @Test fun floatingNoteIsAddedToTheWindowManager() {
        // Grants the overlay permission so that the float can show without asking.
        ShadowSettings.setCanDrawOverlays(true)
        val d = detail()
        d.click(com.lanrotro.indexmodule.R.id.tv_float)
        waitFor { EasyFloat.getFloatView(FloatManager.TAG_NOTE)?.isAttachedToWindow == true }
        val view = EasyFloat.getFloatView(FloatManager.TAG_NOTE)!!
        assertEquals(content, view.findViewById<TextView>(com.norsanor.floatmodule.R.id.tv_float_note_content).text.toString())
        val wm = RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager::class.java)
        // Either the float view itself or its parent counts as added to the window manager.
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(wm).views.any { it === view || it === view.parent })
    }

    @Test fun floatingNoteScrollsItsTextOnPlay() {
        ShadowSettings.setCanDrawOverlays(true)
        detail().click(com.lanrotro.indexmodule.R.id.tv_float)
        waitFor { EasyFloat.getFloatView(FloatManager.TAG_NOTE)?.isAttachedToWindow == true }
        val sv = EasyFloat.getFloatView(FloatManager.TAG_NOTE)!!.findViewById<NestedScrollView>(com.norsanor.floatmodule.R.id.sv_note_content)
        val text = sv.findViewById<TextView>(com.norsanor.floatmodule.R.id.tv_float_note_content)
        waitFor { text.width > 0 }
        // The text must be at least 200 dp wide, which in pixels is 200 times the density: at
        // density 2, at least 400 px.
        assertTrue(text.width >= 200 * text.resources.displayMetrics.density)
        EasyFloat.getFloatView(FloatManager.TAG_NOTE)!!.click(com.norsanor.floatmodule.R.id.iv_play)
        waitFor { sv.scrollY > 0 }
    }

    @Test fun floatingNoteWithOverlayRefusedShowsNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        val d = detail()
        d.click(com.lanrotro.indexmodule.R.id.tv_float)
        waitFor { d.dialog<FloatPermissionDialog>()?.view != null }
        d.dialog<FloatPermissionDialog>()!!.requireView().click(com.norsanor.commonmodule.R.id.tv_confirm)
        var asked: android.content.Intent? = null
        // Keeps the first intent started after confirming, which must be the system
        // overlay-permission screen.
        waitFor { started()?.also { asked = it } != null }
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked!!.action)
        // Returns result code 0, Activity.RESULT_CANCELED, with no data, as if the user left
        // settings without granting.
        shadowOf(d).receiveResult(asked, 0, null)
        waitFor(2) { true }
        // With the permission still refused, no floating note exists.
        assertNull(EasyFloat.getFloatView(FloatManager.TAG_NOTE))
    }

    @Test fun cameraPrompterOpensWithTheNote() {
        // Granting camera, audio and storage up front lets the camera screen open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val d = detail()
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // half an hour off: the record time is a duration
        try {
            d.click(com.lanrotro.indexmodule.R.id.tv_camera)
            val cam = open(CameraCueActivity::class.java)
            assertEquals(content, cam.findViewById<TextView>(R.id.tv_float_note_content).text.toString())
            assertEquals("演讲", cam.findViewById<TextView>(R.id.tv_float_note_title).text.toString())
            waitFor { cam.findViewById<TextView>(R.id.tv_record_time).text.toString() == "00:00" }
        } finally {
            // Restored in finally so that other tests keep the default zone.
            TimeZone.setDefault(zone)
        }
    }
}
