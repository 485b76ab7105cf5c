/*
 * Robolectric tests that drive the video tab, the main screen's page at index 2, against a stub
 * server started before each test. Each test signs in, may raise the account to a higher VIP,
 * fetches the three slot fragments and then clicks through slot views and dialogs. A video reaches
 * a slot in one of two ways: through the result of the system content picker, or by being written
 * straight into VideoLocalRepository slot 0, which the slot's view model then loads. The
 * assertions check started intents, the stored row and its MD5, the note shown in the full-screen
 * prompter, the camera prompter and the floating window's views, and the state of the loading
 * dialog.
 */
package com.norsanor.videomodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.api
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.next
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.signIn
import com.kuxiong.autocue.Teleprompter.tab
import com.kuxiong.autocue.speech
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.mymodule.core.vip.VipActivity
import com.norsanor.commonmodule.dialog.OpenVipDialog
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.util.MD5Util
import com.norsanor.usemodule.video.VideoCameraCueActivity
import com.norsanor.usemodule.video.VideoFullScreenActivity
import com.norsanor.videomodule.float_.VideoFloatService
import com.norsanor.videomodule.model.VideoLocalRepository
import com.norsanor.videomodule.video.VideoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/** The video tab: three slots and the VIP banner, picking a video into a slot, the video prompters. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    /**
     * A getter, so every access asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test. The stub server must be up before signIn, api and the tab's loads
     * reach it, and the storage, camera and audio permissions are granted up front for the screens
     * these tests open.
     */
    @Before fun server() {
        StubServerProcess.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Each call overwrites the same clip.mp4 with 2048 counting bytes (toByte wraps past 127), so
     * the file has a fixed MD5 but is not a playable video.
     */
    private fun clip() = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

    /**
     * Selects tab 2, then polls until the index fragment's child manager holds exactly three
     * VideoFragments whose views exist.
     */
    private fun slots(): List<VideoFragment> {
        val index = tab<VideoIndexFragment>(2)
        var s: List<VideoFragment> = emptyList()
        // The also runs on every poll, so s holds the list from the last check, which is the one
        // of size three when the wait ends.
        waitFor { index.childFragmentManager.fragments.filterIsInstance<VideoFragment>().filter { it.view != null }.also { s = it }.size == 3 }
        return s
    }

    /**
     * Without higherVip the account is an ordinary one: the banner group is visible, the add
     * button raises OpenVipDialog instead of a picker, and the banner's button starts VipActivity.
     */
    @Test fun withoutHigherVipTheBannerShowsAndSlotsAskForVip() {
        signIn()
        val slot = slots()[0]
        // The slot's parent fragment is the index page, and its view holds the banner group and
        // its button.
        val index = slot.parentFragment!!.requireView()
        assertEquals(View.VISIBLE, index.findViewById<View>(R.id.group_open_vip).visibility)
        slot.requireView().click(R.id.bg_video_add)
        // The dialog is looked up in the activity's fragment manager, not in the slot's child
        // manager.
        waitFor { slot.requireActivity().supportFragmentManager.fragments.any { it is OpenVipDialog } }
        index.click(R.id.bg_open_vip)
        assertEquals(VipActivity::class.java.name, next().component!!.className)
    }

    /** Makes the signed-in account a higher VIP on the server, which the "my" tab's profile load brings to SpVip. */
    private fun higherVip() {
        // Redeems the stub server's VIP code for the signed-in account through the API.
        api("V2.Vipcode.WriteOff", "code" to StubServerProcess.vipCode())
        // Writes a user type of 11 locally at once, so the tab that slots() builds afterwards need
        // not wait for that load.
        SpVip.saveUserType(11)
    }

    @Test fun pickedVideoIsKeptWithItsMd5() {
        signIn(); higherVip()
        val slot = slots()[0]
        assertEquals(View.GONE, slot.parentFragment!!.requireView().findViewById<View>(R.id.group_open_vip).visibility)
        slot.requireView().click(R.id.bg_video_add)
        val pick = next()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("video/*", pick.type)
        val file = clip()
        // Hands the pick intent's result to the slot's activity, as the system would after the
        // user chose clip.mp4.
        shadowOf(slot.requireActivity()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The row is saved asynchronously, so the suspend getter is polled through runBlocking
        // until slot 0 holds one.
        waitFor { runBlocking { VideoLocalRepository.getInstance().getSelectedVideo(0) } != null }
        val saved = runBlocking { VideoLocalRepository.getInstance().getSelectedVideo(0) }!!
        assertEquals(file.path, saved.filePath)
        assertEquals(MD5Util.getFileMD5(file), saved.fileMd5)
    }

    @Test fun useOnAClipWithSpeechOpensTheVideoPrompterWithTheRecognisedWords() {
        signIn(); higherVip()
        // The arguments after the file are ffmpeg input options: a generated blue 160x120 picture,
        // with -shortest ending the output with the shorter stream.
        val file = speech(File(app.filesDir, "talk.mp4"), "-f", "lavfi", "-i", "color=c=blue:s=160x120", "-shortest")
        // Saved with no note, so any text that appears in the full-screen prompter has to come
        // from recognising the clip's speech. Only non-blank text is asserted.
        runBlocking { VideoLocalRepository.getInstance().saveVideo(file.name, file.path, MD5Util.getFileMD5(file)!!, 0) }
        val slot = slots()[0]
        // Waits until the slot's view model holds the saved video before use is tapped.
        waitFor { slot.viewModel.videoResult.value != null }
        slot.requireView().click(R.id.tv_use_video)
        waitFor { slot.dialog<UseDialog>()?.view != null }
        // open asserts that the next started activity is VideoFullScreenActivity and builds it
        // with the intent the dialog sent.
        slot.dialog<UseDialog>()!!.requireView().click(R.id.tv_full_screen)
        val full = open(VideoFullScreenActivity::class.java)
        assertTrue(full.findViewById<EditText>(com.norsanor.usemodule.R.id.et_float_note_content).text.isNotBlank())
    }

    /**
     * One saved video with a note is used three times in turn: full screen, camera prompter and
     * floating service. Each use must carry the same note or file.
     */
    @Test fun useOpensTheVideoPromptersAndTheFloatingVideoWithTheVideo() {
        signIn(); higherVip()
        val file = clip()
        runBlocking {
            val repo = VideoLocalRepository.getInstance()
            repo.saveVideo(file.name, file.path, MD5Util.getFileMD5(file)!!, 0)
            // The note is written into the stored row before the tab exists, so the slot reads the
            // video with its note.
            repo.update(repo.getSelectedVideo(0)!!.apply { noteContent = "视频台词" })
        }
        val slot = slots()[0]
        waitFor { slot.viewModel.videoResult.value != null } // the slot reads its video from the library
        slot.requireView().click(R.id.tv_use_video)
        waitFor { slot.dialog<UseDialog>()?.view != null }
        slot.dialog<UseDialog>()!!.requireView().click(R.id.tv_full_screen)
        val full = open(VideoFullScreenActivity::class.java)
        assertEquals("视频台词", full.findViewById<EditText>(com.norsanor.usemodule.R.id.et_float_note_content).text.toString())

        // Every use opens a fresh UseDialog, so the test waits again for its view.
        slot.requireView().click(R.id.tv_use_video)
        waitFor { slot.dialog<UseDialog>()?.view != null }
        slot.dialog<UseDialog>()!!.requireView().click(R.id.tv_camera)
        val cam = open(VideoCameraCueActivity::class.java)
        // The camera prompter receives the whole VideoBean, and its file path must be the one that
        // was saved.
        assertEquals(file.path, cam.mVideoBean!!.filePath)

        // Overlay permission is reported as granted before the float option is tapped.
        ShadowSettings.setCanDrawOverlays(true)
        slot.requireView().click(R.id.tv_use_video)
        waitFor { slot.dialog<UseDialog>()?.view != null }
        slot.dialog<UseDialog>()!!.requireView().click(R.id.tv_float)
        // Robolectric only records a started service, so the intent is read here and the service
        // is built and run by hand below.
        val start = shadowOf(app).nextStartedService
        assertEquals(VideoFloatService::class.java.name, start.component!!.className)
        // Creates the service with that intent and runs onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(VideoFloatService::class.java, start).create().startCommand(0, 1)
        // The shadow window manager keeps every view added through it, and the floating window is
        // found among them by its note field.
        val views = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        assertTrue(views.any { it.findViewById<EditText>(R.id.et_float_content)?.text?.toString() == "视频台词" })
    }

    /**
     * Needs no sign-in. The router opens the full-screen prompter directly with an 80-line note,
     * long enough to overflow the scroll view, and play must move scrollY above 0.
     */
    @Test fun fullScreenScrollsTheNoteOnPlay() {
        val file = clip()
        // Builds 80 lines, from 第1行台词 to 第80行台词, joined by newlines.
        val note = (1..80).joinToString("\n") { "第${it}行台词" }
        // The bean goes in under the video_bean key, and open then picks up the intent the router
        // started.
        RouterHelper.build("/use/VideoFullScreenActivity").withSerializable("video_bean", VideoBean(1, file.name, file.path, note)).navigation()
        val full = open(VideoFullScreenActivity::class.java)
        val sv = full.findViewById<NestedScrollView>(com.norsanor.usemodule.R.id.sv_note_content)
        full.click(com.norsanor.usemodule.R.id.iv_play)
        waitFor { sv.scrollY > 0 }
    }

    /**
     * clip.mp4 is not a video, so transcoding fails after use is tapped. The view model must then
     * post a message other than the waiting one, and the loading dialog must be dismissed.
     */
    @Test fun transcodingErrorClearsTheLoading() {
        signIn(); higherVip()
        val file = clip() // not a video: ffmpeg fails on it
        runBlocking { VideoLocalRepository.getInstance().saveVideo(file.name, file.path, MD5Util.getFileMD5(file)!!, 0) }
        val slot = slots()[0]
        waitFor { slot.viewModel.videoResult.value != null }
        slot.requireView().click(R.id.tv_use_video)
        // A showMsg that is still null or still the waiting text means recognition is running, and
        // any other value means it has ended.
        waitFor { slot.viewModel.showMsg.value.let { it != null && it != "正在识别视频,请耐心等待" } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loading dialog
    }
}
