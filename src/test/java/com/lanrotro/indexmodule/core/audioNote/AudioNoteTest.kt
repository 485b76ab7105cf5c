/*
 * Tests the audio note screen, reached from the notes tab's new-note dialog by a freshly signed-in
 * user. Microphone input comes from ShadowAudioRecord, fed with synthesized speech. Robolectric
 * only records started services, so the recognizer service the activity starts is created and
 * started here. Before dictation, the negative button of the dialog lets dictation start; with the
 * trial used, its positive button opens the VIP screen.
 */
package com.lanrotro.indexmodule.core.audioNote

import android.Manifest
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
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
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.audioNote.service.AudioRecognizeService
import com.lanrotro.indexmodule.core.index.IndexFragment
import com.lanrotro.indexmodule.core.index.dialog.NewNoteTypeDialog
import com.lanrotro.mymodule.core.vip.VipActivity
import com.norsanor.commonmodule.local.sp.SpVip
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The audio note, from the new-note dialog: the 60 s trial gate, dictation start/stop and recognised speech, typed text saved, the floating recognizer. */
@RunWith(RobolectricTestRunner::class)
class AudioNoteTest {
    @Before fun server() { StubServerProcess.start() }

    /**
     * Signs in first so the new-note button opens the type dialog rather than login. The audio
     * type then starts AudioNoteActivity, which is built from its intent.
     */
    private fun audioNote(): AudioNoteActivity {
        signIn()
        val f = tab<IndexFragment>(0)
        f.requireView().click(R.id.iv_float_note_add)
        waitFor { f.dialog<NewNoteTypeDialog>()?.view != null }
        f.dialog<NewNoteTypeDialog>()!!.requireView().click(R.id.cl_new_type_audio)
        return open(AudioNoteActivity::class.java)
    }

    /** The audio note with microphone rights and the recognizer service it starts running. */
    private fun audioNoteWithRecognizer(): AudioNoteActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val a = audioNote()
        // Skips other started services until the recognizer's start intent.
        var start = shadowOf(app).nextStartedService
        while (start.component?.className != AudioRecognizeService::class.java.name) start = shadowOf(app).nextStartedService
        // Creates the service from that intent and delivers one start command with flags 0 and
        // start id 1.
        Robolectric.buildService(AudioRecognizeService::class.java, start).create().startCommand(0, 1)
        return a
    }

    private fun AudioNoteActivity.commonDialog(): View {
        waitFor { dialog<CommonDialog>()?.view != null }
        return dialog<CommonDialog>()!!.requireView()
    }

    @Test fun trialDictationThenTypedNoteIsSaved() {
        // Grants the same permissions as audioNoteWithRecognizer but leaves the recognizer unrun.
        // This test only watches the hint switch and saves typed text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val a = audioNote()
        a.click(R.id.iv_start)
        a.commonDialog().click(R.id.tv_negative)
        val hint = a.findViewById<TextView>(R.id.tv_start_hint)
        // The hint switches to the stop text once dictation runs, and back after the second tap
        // stops it.
        waitFor { hint.text.toString() == a.getString(R.string.hint_stop_recognize) }
        a.click(R.id.iv_start)
        waitFor { hint.text.toString() == a.getString(R.string.hint_click_start_recognize) }
        a.findViewById<EditText>(R.id.et_note_title).setText("口述")
        a.findViewById<EditText>(R.id.et_note_content).setText("手打的内容")
        a.findViewById<View>(R.id.toolbar).click(R.id.tv_right_1)
        waitFor { a.isFinishing }
        // The user is new, so the saved note is the first item in the server's list.
        val notes = api("V2.Article.ArticleList").getJSONArray("data")
        assertEquals("手打的内容", notes.getJSONObject(0).getString("content"))
    }

    /** The microphone hears a spoken sentence, then silence. */
    private fun speakIntoTheMicrophone() {
        // ffmpeg turns the sentence into raw 16 kHz mono signed 16-bit little-endian samples, read
        // back here in the same byte order.
        val pcm = speech(File.createTempFile("speech", ".pcm"), "-ar", "16000", "-ac", "1", "-f", "s16le")
        val samples = ByteBuffer.wrap(pcm.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read fills the whole requested size: remaining speech first, zeros after. For
            // example, 1000 samples asked with 300 left gives 300 of speech and 700 zeros, and the
            // read still returns 1000.
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                val n = minOf(size, samples.remaining())
                samples.get(data, offset, n)
                data.fill(0, offset + n, offset + size)
                return size
            }
        })
    }

    @Test fun dictationPutsRecognisedSpeechIntoTheNote() {
        speakIntoTheMicrophone()
        val a = audioNoteWithRecognizer()
        a.click(R.id.iv_start)
        a.commonDialog().click(R.id.tv_negative)
        val content = a.findViewById<EditText>(R.id.et_note_content)
        waitFor { content.text.isNotBlank() }
    }

    @Test fun floatingRecognizerOpensOverOtherAppsAndWritesRecognisedSpeech() {
        // Lets the floating recognizer add its overlay window.
        ShadowSettings.setCanDrawOverlays(true)
        speakIntoTheMicrophone()
        val a = audioNoteWithRecognizer()
        a.click(R.id.tv_float_recognize)
        a.commonDialog().click(R.id.tv_negative)
        val wm = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
        // The floating window is found among views added to the application's WindowManager, by
        // its content field.
        waitFor { wm.views.any { it.findViewById<View>(R.id.et_float_content) != null } }
        val window = wm.views.first { it.findViewById<View>(R.id.et_float_content) != null }
        window.click(R.id.iv_play)
        waitFor { window.findViewById<EditText>(R.id.et_float_content).text.isNotBlank() }
    }

    @Test fun usedTrialOffersVip() {
        val a = audioNote()
        // Marks the trial as used after the screen opens and before start is tapped.
        SpVip.saveAudioTrial(1)
        a.click(R.id.iv_start)
        a.commonDialog().click(R.id.tv_positive)
        assertEquals(VipActivity::class.java.name, next().component!!.className)
    }
}
