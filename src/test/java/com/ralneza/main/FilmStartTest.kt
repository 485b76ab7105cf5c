/*
 * Robolectric tests on a phone-sized screen configuration. Each starts the film player through
 * FilmSteps.main(), which brings up the stub server, network, download binder and the path from
 * splash to main. They check the main screen's tabs, the guest account, the update dialog the
 * server's settings decide, exiting with the back key, and the H5 web screen. A test that changes
 * server settings has them reset afterwards.
 */
package com.ralneza.main

import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.ralneza.FilmSteps
import com.ralneza.FilmSteps.dialog
import com.ralneza.FilmSteps.open
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.web.H5Activity
import com.ralneza.commonmodule.utils.DeviceIdUtil
import com.ralneza.movies.R
import com.vector.update_app.UpdateDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The film player's start, main screen, update check and web screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = FilmSteps.PHONE)
class FilmStartTest {
    /**
     * Runs after each test. Empty settings return the server to its defaults, so version or other
     * values one test sets do not reach the next.
     */
    @After fun resetServer() = StubServerProcess.settings("{}")

    @Test fun startSignsInGuestAndShowsFourTabs() {
        val main = FilmSteps.main()
        val tabs = main.findViewById<TabLayout>(R.id.table_layout)
        // Every tab shows a custom view, and its tab_text must match the main_type string array in
        // order.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString() }
        assertEquals(main.resources.getStringArray(R.array.main_type).toList(), titles)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Swiping is off, so the pager changes only when a tab is selected.
        assertFalse(pager.isUserInputEnabled)
        tabs.getTabAt(3)!!.select()
        waitFor { pager.currentItem == 3 }
        // Reaching the main screen must leave a guest signed in with a non-empty token.
        assertTrue(UserCenter.isLogin())
        assertTrue(UserCenter.getUser().token.isNotEmpty())
    }

    /**
     * A second start on the same device has to reuse the guest. The user id stays the same, and
     * the server's users table holds exactly one row whose unique_id is the device id, with that
     * id.
     */
    @Test fun guestAccountIsCreatedOncePerDevice() {
        val first = FilmSteps.main()
        val user = UserCenter.getUser().user_id
        // The first main screen is finished before the program starts again from its splash.
        first.finish()
        FilmSteps.main()
        assertEquals(user, UserCenter.getUser().user_id)
        val device = DeviceIdUtil.getDeviceId(RuntimeEnvironment.getApplication())
        val guests = FilmSteps.stored("users").filter { it.optString("unique_id") == device }
        assertEquals(1, guests.size)
        assertEquals(user, guests[0].getLong("id"))
    }

    @Test fun updateDialogFollowsTheServersType() {
        // The server must be running before settings can be sent to it.
        StubServerProcess.start()
        // force_version present gives a dialog that cannot be cancelled, latest_version alone
        // gives one that can, and with neither set no dialog comes.
        StubServerProcess.settings("{\"latest_version\":306,\"force_version\":305}")
        val forced = FilmSteps.main()
        waitFor { forced.dialog<UpdateDialogFragment>() != null }
        assertFalse(forced.dialog<UpdateDialogFragment>()!!.isCancelable)

        StubServerProcess.settings("{\"latest_version\":306}")
        val optional = FilmSteps.main()
        waitFor { optional.dialog<UpdateDialogFragment>() != null }
        assertTrue(optional.dialog<UpdateDialogFragment>()!!.isCancelable)

        StubServerProcess.settings("{}")
        val current = FilmSteps.main()
        // There is no dialog to wait for, so real time passes first and a wait that passes at once
        // then runs the pending work; a late dialog would show up in the check.
        Thread.sleep(1500)
        waitFor { true }
        assertNull(current.dialog<UpdateDialogFragment>())
    }

    /**
     * The first press only shows the toast. Once 2.1 s pass on the main looper's clock the window
     * has expired, so the second press only toasts again, and the third press comes within two
     * seconds of it and finishes the screen.
     */
    @Test fun twoBackPressesWithinTwoSecondsExit() {
        val main = FilmSteps.main()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun webScreenShowsItsUrlAndTitleAndBackWalksHistory() {
        // start() returns the server's base address, and the agreement page lives there.
        val url = StubServerProcess.start() + "/?s=V1.Agreement.User"
        RouterHelper.build("/basic_module/H5Activity").withString("url", url).withString("title", "用户协议").navigation()
        val h5 = open(H5Activity::class.java)
        val web = h5.findViewById<WebView>(com.ralneza.mod_base.R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals("用户协议", h5.title.toString())
        // Two history entries let the WebView go back once, so the first back calls goBack and the
        // second, with nowhere left to go, finishes the screen.
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory("$url&page=2") // a link followed on the page
        h5.onBackPressed()
        assertFalse(h5.isFinishing)
        assertEquals(1, shadowOf(web).goBackInvocations)
        h5.onBackPressed()
        assertTrue(h5.isFinishing)

        // Routed without a url extra, the screen finishes as soon as it is built.
        RouterHelper.build("/basic_module/H5Activity").withString("title", "用户协议").navigation()
        assertTrue(open(H5Activity::class.java).isFinishing) // no url: nothing to show
    }
}
