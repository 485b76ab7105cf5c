/*
 * Drives the film details screen under Robolectric. Most tests reach it from the main screen
 * through the router with a film id, then tap its episode list, menu rows, player controls and
 * dialogs. Each test checks the result in one of three places: the views, the saved view history,
 * or the rows the stub server has stored. Tests that recreate, pause or resume the activity keep
 * the ActivityController from launchDetails; the rest take only the activity from details. Server
 * settings a test changes are reset to an empty object after each test, so a trial time or
 * download quota never carries into the next test.
 */
package com.ralneza.mod_player

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.FilmSteps
import com.ralneza.FilmSteps.data
import com.ralneza.FilmSteps.dialog
import com.ralneza.FilmSteps.launch
import com.ralneza.FilmSteps.nextIntent
import com.ralneza.FilmSteps.open
import com.ralneza.FilmSteps.row
import com.ralneza.FilmSteps.tab
import com.ralneza.FilmSteps.tap
import android.net.ConnectivityManager
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.bean.DownloadFinishBean
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.mod_player.bean.SourceChildBean
import com.ralneza.mod_player.dialog.IntroductionDialog
import com.ralneza.mod_player.dialog.ReplaceDialog
import com.ralneza.mod_home.adapter.HomeGroupAdapter
import com.ralneza.mod_home.home.HomeFragment
import com.ralneza.mod_home.home.HomeItemFragment
import com.ralneza.FilmSteps.pages
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.ralneza.mod_player.details.MoviesDetailsActivity
import com.ralneza.mod_player.dialog.DownloadDialog
import com.ralneza.mod_player.dialog.FeedbackDialog
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Film details. Playback itself (JZ player decoding media) does not run under Robolectric, so the
 * trial cut-off is driven through the player's progress callback (as its media engine calls it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = FilmSteps.PHONE)
class MoviesDetailsTest {
    /**
     * JUnit runs this after every test, failing ones included, so settings such as trysee or
     * user_download_num stay within the test that set them.
     */
    @After fun resetServer() = StubServerProcess.settings("{}")

    /** Opens film [id]'s details from the main screen, once its title has come. */
    private fun launchDetails(id: Int): ActivityController<MoviesDetailsActivity> {
        FilmSteps.main()
        TheRouter.build("/Details/MoviesDetailsActivity").withInt("id", id).navigation()
        return launch(MoviesDetailsActivity::class.java).also { c -> waitFor { c.get().binding.tvVideoTitle.text.isNotEmpty() } }
    }

    /**
     * For tests that need the activity but not its lifecycle controller.
     */
    private fun details(id: Int): MoviesDetailsActivity = launchDetails(id).get()

    /**
     * As the tests use them, row 0 urges and row 1 opens the replace dialog. Row 2 opens the
     * download dialog, row 3 toggles collect and row 4 opens feedback. The first test checks there
     * are five rows.
     */
    private fun MoviesDetailsActivity.menu(index: Int) = binding.rvItem.row(index).tap()

    /**
     * The URL in the player's current data source. Tests compare it with an episode's url or with
     * a local file path to tell which episode is loaded.
     */
    private val MoviesDetailsActivity.playing get() = binding.videoPlayView.jzDataSource.currentUrl.toString()

    /**
     * Leaves through the finish button in the top bar. Every check of the saved history follows
     * this call.
     */
    private fun MoviesDetailsActivity.close() = binding.topView.findViewById<View>(R.id.fl_finish).tap()

    /**
     * Kotlin's first throws if film id has no history entry, which fails the test. The history
     * counts episodes from 1: playing index 5 saves 6.
     */
    private fun savedEpisode(id: Int) = UserCenter.readViewHistory().first { it.id == id }.history

    /**
     * Filters the named table to rows of the current user and film vod. Both columns are compared
     * as longs, and optLong gives 0 when a column is missing.
     */
    private fun ownRows(table: String, vod: Int) =
        FilmSteps.stored(table).filter { it.optLong("user_id") == UserCenter.getUser().user_id && it.optLong("vod_id") == vod.toLong() }

    @Test fun filmTappedOnHomeShowsItsDetailsAndEpisodes() {
        val main = FilmSteps.main()
        main.tab<HomeFragment>(0).binding.tabLayout.row(2).tap() // TV series: films with several episodes
        lateinit var page: HomeItemFragment
        // The channel 3 page exists only after its tab is shown, so the wait polls the pages until
        // it appears and keeps it in page.
        waitFor { main.pages<HomeItemFragment>().firstOrNull { it.arguments?.getInt("CHANNEL_ID") == 3 }?.also { page = it } != null }
        val groups = page.binding.rvHome.adapter as HomeGroupAdapter
        waitFor { groups.data.isNotEmpty() }
        // The first film of group row 1 is the one tapped on the next line, so its name is the
        // title the details must show.
        val film = groups.data[1].list[0]
        (page.binding.rvHome.row(1, com.ralneza.mod_home.R.id.rv_item) as RecyclerView).row(0).tap()
        val d = open(MoviesDetailsActivity::class.java)
        waitFor { d.binding.tvVideoTitle.text.isNotEmpty() }
        assertEquals(film.vod_name, d.binding.tvVideoTitle.text.toString())
        // More than one episode, no pay overlay for this film, and five menu rows.
        assertTrue(d.binding.rvDrama.data.size > 1)
        assertEquals(View.GONE, d.binding.clPayShadow.visibility)
        assertEquals(5, d.binding.rvItem.data.size)
    }

    @Test fun nextEpisodeAndHistoryFollowTheEpisodePlayed() {
        val d = details(4)
        val episodes = d.binding.rvDrama.data.map { (it as SourceChildBean).url }
        // Row 4 is the fifth episode. Next then loads index 5, and the history saved on close is
        // 6.
        d.binding.rvDrama.row(4).tap()
        assertEquals(episodes[4], d.playing)
        d.binding.videoPlayView.findViewById<View>(R.id.next_layout).tap()
        assertEquals(episodes[5], d.playing)
        d.close()
        assertEquals(6, savedEpisode(4))

        // Reopening film 4 resumes at the saved 6, that is index 5. Closing without changes keeps
        // 6.
        val resumed = details(4)
        assertEquals(episodes[5], resumed.playing)
        resumed.close()
        assertEquals(6, savedEpisode(4))
    }

    @Test fun offlineADownloadedFilmPlaysTheEpisodeOfItsHistory() {
        FilmSteps.main()
        // Three finished files for film 4. The third argument runs 0 to 2, while the paths run ep1
        // to ep3.
        val files = (1..3).map { DownloadFinishBean(4, "城南旧梦", it - 1, 0, "", "u$it", "第${it}集", "/sdcard/ep$it.mp4") }
        DownloadServiceData.addDownloadFinish(DownloadGroupBean(4, "城南旧梦", 0, 0, "", "", files.toMutableList(), ""))
        // History 2, counted from 1, selects the second file, /sdcard/ep2.mp4, which is what the
        // assertion below expects.
        UserCenter.saveViewHistory(HistoryBean(4, "城南旧梦", "", 0, 2, 0))
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network capabilities with none set, so it reports no internet while the
        // details open.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        try {
            TheRouter.build("/Details/MoviesDetailsActivity").withInt("id", 4).navigation()
            val d = open(MoviesDetailsActivity::class.java)
            waitFor { d.binding.tvVideoTitle.text.isNotEmpty() }
            assertEquals("/sdcard/ep2.mp4", d.playing)
            d.close()
            assertEquals(2, savedEpisode(4))
        } finally {
            // Runs even when an assertion above fails, so the network is restored before the test
            // ends.
            FilmSteps.online()
        }
    }

    @Test fun dialogsShownOnTheDetailsOutliveTheScreenBeingRecreated() {
        val c = launchDetails(5)
        val d = c.get()
        // The player's buy button opens the pay-way dialog asynchronously, hence the wait. The
        // dialogs opened by the taps that follow are checked only after recreation.
        d.binding.videoPlayView.buyLeft.tap()
        waitFor { d.dialog<VipPayWayDialog>() != null }
        d.binding.tvIntroduction.tap()
        d.menu(1)
        d.menu(2)
        d.menu(4)
        // recreate destroys and rebuilds the activity. The loop then looks each dialog type up
        // among the restored fragments, with the type's simple name as the failure message.
        c.recreate()
        val again = c.get()
        waitFor { again.binding.tvVideoTitle.text.isNotEmpty() }
        listOf(VipPayWayDialog::class.java, IntroductionDialog::class.java, ReplaceDialog::class.java, DownloadDialog::class.java, FeedbackDialog::class.java)
            .forEach { type -> assertNotNull(type.simpleName, again.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }) }
    }

    @Test fun collectUrgeAndFeedbackReachTheServer() {
        val d = details(4)
        // each tap waits for what the screen shows of the answer (the server stores a change before it answers)
        val collect = { (d.binding.rvItem.row(3, R.id.tv_title) as TextView).text.toString() }
        // First tap collects: the label changes and one row is stored. The second tap below
        // removes it again.
        d.menu(3)
        waitFor { collect() == "已收藏" }
        assertEquals(1, ownRows("collects", 4).size)
        d.menu(3)
        waitFor { collect() == "收藏" }
        assertTrue(ownRows("collects", 4).isEmpty())

        // The count is taken before the tap, so the wait below needs a new toast rather than any
        // earlier one.
        val toasts = ShadowToast.shownToastCount()
        d.menu(0)
        waitFor { ShadowToast.shownToastCount() > toasts } // the urge toast
        assertEquals(1, ownRows("urges", 4).size)

        d.menu(4)
        // Taken at once after menu row 4; the !! fails the test if no feedback dialog is showing.
        val feedback = d.dialog<FeedbackDialog>()!!
        feedback.requireView().findViewById<EditText>(R.id.ed_input).setText("第二集没有声音")
        feedback.requireView().findViewById<View>(R.id.tv_submit).tap()
        // The wait ends only when a row with exactly this text and type 1 is stored for this user
        // and film.
        waitFor { ownRows("feedback", 4).any { it.getString("content") == "第二集没有声音" && it.getInt("type") == 1 } }
    }

    @Test fun vipFilmStaysLockedForNonVip() {
        val d = details(2)
        assertEquals(View.VISIBLE, d.binding.clPayShadow.visibility)
        assertEquals("本片为会员专享，开通会员即可观看", d.binding.tvBuyContent.text.toString())
        d.menu(2)
        // Taps the first episode in the download list. For this locked film the tap only shows a
        // toast.
        d.dialog<DownloadDialog>()!!.requireView().findViewById<RecyclerView>(R.id.rv_download).row(0).tap()
        assertEquals("该集当前不可下载哦~", ShadowToast.getTextOfLatestToast())
        // The right buy button starts the VIP pay screen with the film's id as the id extra.
        d.binding.tvBuyRight.tap()
        val vip = nextIntent()
        assertEquals("com.ralneza.mod_mine.vip.VipPayActivity", vip.component!!.className)
        assertEquals(2, vip.getIntExtra("id", 0))

        // back unpaid: the user is reloaded, the reward ad that follows finds no ad, the screen stays locked
        shadowOf(d).receiveResult(vip, 10006, null)
        waitFor { ShadowToast.getTextOfLatestToast() == "激励视频加载失败，请重试！" }
        assertFalse(d.isFinishing)
        assertEquals(View.VISIBLE, d.binding.clPayShadow.visibility)
    }

    @Test fun trialOfAVipFilmStopsAtTheTrialTime() {
        // trysee is 60. The overlay stays hidden at position 59 999 and shows at 60 000, so the
        // cut-off is 60 × 1000 and fires on reaching it, not only after passing it.
        StubServerProcess.settings("{\"trysee\":60}")
        val d = details(2)
        // With a trial time set, VIP film 2 opens unlocked, unlike in the test above.
        assertEquals(View.GONE, d.binding.clPayShadow.visibility)
        d.binding.videoPlayView.onProgress(9, 59_999, 600_000) // the player's progress callback
        assertEquals(View.GONE, d.binding.clPayShadow.visibility)
        d.binding.videoPlayView.onProgress(10, 60_000, 600_000)
        assertEquals(View.VISIBLE, d.binding.clPayShadow.visibility)
    }

    @Test fun buyingAPaidFilmLeavesAnUnpaidOrderAndTheOverlay() {
        val c = launchDetails(5)
        val d = c.get()
        assertEquals(View.VISIBLE, d.binding.clPayShadow.visibility)
        d.binding.videoPlayView.buyLeft.tap()
        lateinit var pay: VipPayWayDialog
        waitFor { d.dialog<VipPayWayDialog>()?.also { pay = it } != null }
        // Paying sends a VIEW intent whose URL ends in the new order's goods_id. That suffix is
        // how the order is found below, and single fails unless exactly one order matches.
        pay.requireView().findViewById<View>(com.ralneza.mod_mine.R.id.tv_pay).tap()
        val browser = nextIntent()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val order = FilmSteps.stored("orders").single { browser.dataString!!.endsWith(it.getString("goods_id")) }
        assertEquals(5L, order.getLong("vod_id"))

        // Pause then resume makes the screen ask through a common dialog. Its positive button
        // checks the order, which is still unpaid.
        c.pause().resume()
        lateinit var ask: CommonDialog
        waitFor { d.dialog<CommonDialog>()?.also { ask = it } != null }
        ask.requireView().findViewById<View>(com.ralneza.mod_base.R.id.tv_positive).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertEquals(View.VISIBLE, d.binding.clPayShadow.visibility)
        // The same order, looked up again by goods_id, keeps status 0 after the check.
        assertEquals(0, FilmSteps.stored("orders").single { it.getString("goods_id") == order.getString("goods_id") }.getInt("status"))
    }

    @Test fun downloadStopsAtTheDailyQuota() {
        StubServerProcess.start()
        // A quota of 0 makes the first download tap hit the daily-limit toast.
        StubServerProcess.settings("{\"user_download_num\":0}")
        val d = details(4)
        d.menu(2)
        d.dialog<DownloadDialog>()!!.requireView().findViewById<RecyclerView>(R.id.rv_download).row(0).tap()
        assertEquals("今天的下载次数已用完,请明天再来吧~", ShadowToast.getTextOfLatestToast())
    }
}
