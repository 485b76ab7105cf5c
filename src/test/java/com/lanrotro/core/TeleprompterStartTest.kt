/*
 * Tests the splash and main screens against the stub server: consent on first and later runs, exit
 * on refusal, the main tabs, the server-driven update dialog, the one-time guide and the double
 * back press. Each test starts the shared stub server first and resets its settings to an empty
 * object afterwards, so versions set by one test do not reach the next. Started activities are
 * read from the application's shadow instead of being launched, and dialogs are found by type
 * among the activity's fragments.
 */
package com.lanrotro.core

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.core.main.MainActivity
import com.lanrotro.core.splash.SplashActivity
import com.norsanor.commonmodule.dialog.AgreeDialog
import com.norsanor.commonmodule.dialog.GuideDialog
import com.vector.update_app.UpdateDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeleprompterStartTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before fun server() { StubServerProcess.start() }

    @After fun resetServer() = StubServerProcess.settings("{}")

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    private inline fun <reified T> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test fun firstRunAgreeSavesConsentAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.dialog<AgreeDialog>() != null }
        assertFalse(splash.dialog<AgreeDialog>()!!.isCancelable)
        // Nothing may start before the user agrees.
        assertNull(nextStarted())
        splash.dialog<AgreeDialog>()!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // Consent is stored at the click, before the main screen starts.
        assertTrue(SpFirst.isKnow())
        var next: android.content.Intent? = null
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test fun laterRunSkipsConsentDialog() {
        SpFirst.saveIKnow(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        waitFor { nextStarted()?.also { next = it } != null }
        // With the saved flag the splash goes straight on and never shows the dialog.
        assertNull(splash.dialog<AgreeDialog>())
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test fun disagreeEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.dialog<AgreeDialog>() != null }
        // The trap is installed only after the dialog appears, so only the refusal click's exit is
        // caught. The finally block removes it even when no exit happens.
        val exit = ExitTrap.install()
        try {
            splash.dialog<AgreeDialog>()!!.requireView().findViewById<View>(R.id.tv_disagree).performClick()
        } catch (e: ExitTrap.Exit) {
        } finally {
            ExitTrap.remove()
        }
        // The status stays null if exit was never called, so this also fails in that case.
        assertEquals(0, exit.status)
        assertFalse(SpFirst.isKnow())
    }

    /**
     * Sets the consent flag first so the main screen is built as on a later run.
     */
    private fun main(): MainActivity {
        SpFirst.saveIKnow(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test fun mainShowsFourTabsFromTheirRoutes() {
        val main = main()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tab_text).text.toString() }
        assertEquals(listOf(R.string.tab_label_index, R.string.tab_label_tool, R.string.tab_label_video, R.string.tab_label_my).map { main.getString(it) }, titles)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Swiping is off, so pages change only through tab selection.
        assertFalse(pager.isUserInputEnabled)
        tabs.getTabAt(3)!!.select()
        waitFor { pager.currentItem == 3 }
    }

    @Test fun updateDialogFollowsTheServersType() {
        // latest_version 306 with force_version 305 expects a non-cancelable dialog,
        // latest_version alone a cancelable one, and empty settings none.
        StubServerProcess.settings("{\"latest_version\":306,\"force_version\":305}")
        val forced = main()
        waitFor { forced.dialog<UpdateDialogFragment>() != null }
        assertFalse(forced.dialog<UpdateDialogFragment>()!!.isCancelable)

        StubServerProcess.settings("{\"latest_version\":306}")
        val optional = main()
        waitFor { optional.dialog<UpdateDialogFragment>() != null }
        assertTrue(optional.dialog<UpdateDialogFragment>()!!.isCancelable)

        StubServerProcess.settings("{}")
        val current = main()
        // No dialog is expected, so there is nothing to wait for. A fixed pause lets the version
        // answer arrive before the looper runs its posts.
        Thread.sleep(1500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(current.dialog<UpdateDialogFragment>())
    }

    @Test fun guideShowsOnlyOnce() {
        val first = main()
        waitFor { first.dialog<GuideDialog>() != null }
        // A second main screen in the same test shares the stored state, so the guide must not
        // show again.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(second.dialog<GuideDialog>())
    }

    @Test fun twoBackPressesWithinTwoSecondsExit() {
        val main = main()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.press_again_to_exit_application), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun backPressesTwoSecondsApartDoNotExit() {
        val main = main()
        main.onBackPressed()
        // Advancing the looper clock 2100 ms, past the two-second window, means the second press
        // must not finish the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }
}
