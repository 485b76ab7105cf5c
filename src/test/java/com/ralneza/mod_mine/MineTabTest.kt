/*
 * Robolectric tests that open the mine tab, at index 3, after FilmSteps.main(). They check its
 * rows, VIP purchase, favourites, notices, feedback and downloads, reading results from the
 * screens and from the stub server's stored tables. own() narrows a stored table to the signed-in
 * guest's rows, and confirm() taps a CommonDialog's positive button. download() drives the details
 * screen to start an episode download, and the finished file is found in external storage's Movies
 * directory. Settings a test changes, such as pay_switch and segment_ms, are reset afterwards.
 */
package com.ralneza.mod_mine

import android.content.Intent
import android.Manifest
import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.mod_player.details.MoviesDetailsActivity
import com.ralneza.mod_player.dialog.DownloadDialog
import com.therouter.TheRouter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.view.View
import android.widget.TextView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.FilmSteps
import com.ralneza.FilmSteps.data
import com.ralneza.FilmSteps.dialog
import com.ralneza.FilmSteps.launch
import com.ralneza.FilmSteps.nextIntent
import com.ralneza.FilmSteps.open
import com.ralneza.FilmSteps.pages
import com.ralneza.FilmSteps.row
import com.ralneza.FilmSteps.tab
import com.ralneza.FilmSteps.tap
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.DownloadingBean
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.main.MainActivity
import com.ralneza.mod_mine.bean.NoticeBean
import com.ralneza.mod_mine.collect.CollectActivity
import com.ralneza.mod_mine.download.DownloadChildActivity
import com.ralneza.mod_mine.download.MyDownloadActivity
import com.ralneza.mod_mine.download.fragment.DownloadFinishFragment
import com.ralneza.mod_mine.download.fragment.DownloadingFragment
import com.ralneza.mod_mine.feedback.FeedbackActivity
import com.ralneza.mod_mine.mine.MineFragment
import com.ralneza.mod_mine.notice.NoticeActivity
import com.ralneza.mod_mine.notice.NoticeDetailsActivity
import com.ralneza.mod_mine.pay.BasePayActivity
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.ralneza.mod_mine.vip.VipPayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The mine tab and the screens it opens; a download from film details (Aria, the server's HLS playlist). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = FilmSteps.PHONE)
class MineTabTest {
    /**
     * Runs after each test, so the pay switch or slow segments one test sets do not reach the
     * next.
     */
    @After fun resetServer() = StubServerProcess.settings("{}")

    /**
     * Returns both screens, so a test can use the main activity as well as the tab's bindings.
     */
    private fun mine(): Pair<MainActivity, MineFragment> = FilmSteps.main().let { it to it.tab<MineFragment>(3) }

    /**
     * Compares against the current guest's id, so rows of other accounts in the shared store are
     * left out.
     */
    private fun own(table: String) = FilmSteps.stored(table).filter { it.optLong("user_id") == UserCenter.getUser().user_id }

    /**
     * tap also lets the 600 ms in which views ignore a second tap pass, so a later tap still
     * counts.
     */
    private fun CommonDialog.confirm() = requireView().findViewById<View>(R.id.tv_positive).tap()

    /**
     * The nickname must be the guest's user_name, and the unread badge must appear. Each row must
     * then start its own screen, and nextIntent takes the started intents one at a time.
     */
    @Test fun mineShowsTheGuestAndUnreadBadge_rowsOpenTheirScreens() {
        val (_, mine) = mine()
        assertEquals(UserCenter.getUser().user_name, mine.binding.tvNickname.text.toString())
        waitFor { mine.binding.tvNoticeCount.visibility == View.VISIBLE }
        for ((row, screen) in listOf(mine.binding.llDownload to "download.MyDownloadActivity", mine.binding.llCollect to "collect.CollectActivity",
                mine.binding.llFeedback to "feedback.FeedbackActivity", mine.binding.llNotice to "notice.NoticeActivity")) {
            row.tap()
            assertEquals("com.ralneza.mod_mine.$screen", nextIntent().component!!.className)
        }
    }

    /**
     * Picking the second of three prices (45.00) and paying opens a browser with ACTION_VIEW. On
     * return the app asks whether the order was paid, and confirming finds it unpaid: a toast
     * appears, the order's status stays 0 and the user type stays 0.
     */
    @Test fun buyingVipLeavesAnUnpaidOrderAndNoVip() {
        val (_, mine) = mine()
        mine.binding.ivGotoVip.tap()
        val c = launch(VipPayActivity::class.java)
        val vip = c.get()
        // The test waits for the price list's adapter to hold three items before reading the
        // screen.
        waitFor { vip.binding.rvPrice.adapter?.itemCount == 3 } // the list gets its adapter once the prices arrive
        assertEquals("您还未开通会员", vip.binding.tvValidityPeriod.text.toString())
        vip.binding.rvPrice.row(1).tap()
        assertEquals("¥ 45.00 立即开通", vip.binding.tvPay.text.toString())
        vip.binding.tvPay.tap()
        lateinit var way: VipPayWayDialog
        waitFor { vip.dialog<VipPayWayDialog>()?.also { way = it } != null }
        way.requireView().findViewById<View>(R.id.tv_pay).tap()
        val browser = nextIntent()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser address must end with the goods_id of exactly one of the guest's orders.
        val order = own("orders").single { browser.dataString!!.endsWith(it.getString("goods_id")) }
        assertEquals(2, order.getInt("paytype"))

        // Pausing and resuming is how the screen sees a return from the browser, and it then
        // raises the confirm dialog.
        c.pause().resume()
        lateinit var ask: CommonDialog
        waitFor { vip.dialog<CommonDialog>()?.also { ask = it } != null }
        ask.confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertEquals(0, own("orders").single { it.getString("goods_id") == order.getString("goods_id") }.getInt("status"))
        assertEquals(0, UserCenter.getUser().user_type)
        assertEquals("您还未开通会员", vip.binding.tvValidityPeriod.text.toString())
    }

    /**
     * pay_switch 1 makes the VIP button open the trial pay screen at 0.99 for one day. Its order,
     * paytype 100, stays at status 0, and the user type stays 0.
     */
    @Test fun serversSwitchOpensTrialPay_orderStaysUnpaid() {
        // The server must be running before it can take settings, and only then is the main screen
        // built.
        StubServerProcess.start()
        StubServerProcess.settings("{\"pay_switch\": 1}")
        val (_, mine) = mine()
        mine.binding.ivGotoVip.tap()
        val c = launch(BasePayActivity::class.java)
        val pay = c.get()
        waitFor { pay.binding.tvClick.text.toString() == "¥0.99 体验1天会员" }
        pay.binding.tvClick.tap()
        assertEquals(Intent.ACTION_VIEW, nextIntent().action)
        c.pause().resume()
        lateinit var ask: CommonDialog
        waitFor { pay.dialog<CommonDialog>()?.also { ask = it } != null }
        ask.confirm()
        waitFor { !ShadowDialog.getLatestDialog().isShowing } // the loading shown until the order status arrives
        assertEquals(0, own("orders").single { it.getInt("paytype") == 100 }.getInt("status"))
        assertEquals(0, UserCenter.getUser().user_type)
    }

    /**
     * Adds favourites 1 and 4 through the server's API with the guest's token. The list shows 城南旧梦
     * (id 4, added last) before 星河守望 (id 1), and select-all delete then empties both the list and
     * the server's table.
     */
    @Test fun favouritesListAndBatchDelete() {
        val (_, mine) = mine()
        for (id in listOf(1, 4)) {
            // The server's address is read from the api.server system property.
            URL(System.getProperty("api.server") + "/?s=V1.Collect.VodCollect&type=1&id=$id&token=" + UserCenter.getUser().token).readText()
            Thread.sleep(1100) // the server orders favourites by the second they were added
        }
        mine.binding.llCollect.tap()
        val collect = open(CollectActivity::class.java)
        val list = collect.binding.rvCollect
        waitFor { list.data.size >= 2 }
        assertEquals(listOf("城南旧梦", "星河守望"), list.data.map { (it as VideoBean).vod_name })

        // The toolbar's save button puts the list into edit mode, which shows the select and
        // delete bar.
        collect.binding.toolbar.tvSave.tap()
        assertEquals(View.VISIBLE, collect.binding.clEdit.visibility)
        collect.binding.rbSelectAll.tap()
        collect.binding.tvDelete.tap()
        // The confirm dialog is read right after the tap, with no wait.
        val ask = collect.dialog<CommonDialog>()!!
        ask.confirm()
        waitFor { list.data.isEmpty() }
        assertTrue(own("collects").isEmpty())
    }

    /**
     * The first notice starts unread, with is_see 0. Opening it shows its title and content and
     * records seen=1 on the server. Deleting row 1 leaves one row and records deleted=1 for the
     * guest.
     */
    @Test fun noticesListAndDetailMarksItRead() {
        val (_, mine) = mine()
        mine.binding.llNotice.tap()
        val notices = open(NoticeActivity::class.java)
        val list = notices.binding.recyclerView
        waitFor { list.data.size >= 2 }
        val first = list.data[0] as NoticeBean
        assertEquals(0, first.is_see)
        list.row(0, R.id.cl_content).tap()
        val details = open(NoticeDetailsActivity::class.java)
        waitFor { details.binding.tvTitle.text.toString() == first.title }
        assertEquals(first.content, details.binding.tvContent.text.toString())
        assertTrue(FilmSteps.stored("notice_state").any { it.getLong("notice_id") == first.id.toLong() && it.getInt("seen") == 1 })

        list.row(1, R.id.iv_delete).tap()
        waitFor { list.data.size == 1 }
        assertTrue(FilmSteps.stored("notice_state").any { it.getInt("deleted") == 1 && it.optLong("user_id") == UserCenter.getUser().user_id })
    }

    /**
     * Choosing the second type and entering content and a phone number, then submitting, must
     * finish the screen and store exactly one feedback row with those values.
     */
    @Test fun feedbackIsStoredOnTheServer() {
        val (_, mine) = mine()
        mine.binding.llFeedback.tap()
        val feedback = open(FeedbackActivity::class.java)
        feedback.binding.rb2.performClick()
        feedback.binding.etContent.setText("播放时偶尔卡顿")
        // The content has seven characters, so the counter reads 7/500.
        assertEquals("7/500", feedback.binding.tvCount.text.toString())
        feedback.binding.etPhone.setText("13800000000")
        feedback.binding.tvUpdate.tap()
        waitFor { feedback.isFinishing }
        val sent = own("feedback").single()
        assertEquals(2, sent.getInt("type"))
        assertEquals("播放时偶尔卡顿", sent.getString("content"))
        assertEquals("13800000000", sent.getString("phone"))
    }

    /** Starts downloading the first episode of film [id] from its details screen. */
    private fun download(id: Int) {
        // Grants the network and storage permissions that downloading needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        TheRouter.build("/Details/MoviesDetailsActivity").withInt("id", id).navigation()
        val d = open(MoviesDetailsActivity::class.java)
        waitFor { d.binding.tvVideoTitle.text.isNotEmpty() }
        // Row 2 of the details list raises DownloadDialog, and row 0 of its list is the first
        // episode.
        d.binding.rvItem.row(2).tap()
        d.dialog<DownloadDialog>()!!.requireView().findViewById<RecyclerView>(com.ralneza.mod_player.R.id.rv_download).row(0).tap()
    }

    /**
     * Finds the downloaded file by the film title's prefix, and single requires exactly one match.
     */
    private fun downloaded(name: String) = File(Environment.getExternalStorageDirectory(), "Movies").listFiles()!!.single { it.name.startsWith(name) }

    /**
     * Film 1 (星河守望) must finish downloading into a non-empty file. In My downloads its finished
     * group opens one episode, and select-all delete must remove both the file and the finished
     * record.
     */
    @Test fun downloadedEpisodeIsMergedListedAsFinishedAndDeleted() {
        val (_, mine) = mine()
        download(1)
        // Uses a longer wait than the default, since the whole playlist must download and be
        // merged first.
        waitFor(60) { DownloadServiceData.readDownloadFinish().isNotEmpty() }
        val file = downloaded("星河守望")
        assertTrue(file.length() > 0)

        mine.binding.llDownload.tap()
        val downloads = open(MyDownloadActivity::class.java)
        // The finished tab's first row is the film's group, and tapping it opens that group's
        // episodes.
        downloads.pages<DownloadFinishFragment>().single().binding.recyclerView.row(0).tap()
        val child = open(DownloadChildActivity::class.java)
        waitFor { child.binding.recyclerView.data.size == 1 }
        child.binding.toolbar.tvSave.tap()
        child.binding.rbSelectAll.tap()
        child.binding.tvDelete.tap()
        child.dialog<CommonDialog>()!!.confirm()
        waitFor { !file.exists() && child.binding.recyclerView.data.isEmpty() }
        assertTrue(DownloadServiceData.readDownloadFinish().isEmpty())
    }

    /**
     * With segments slowed to 2000 ms, the download of film 3 is still running when its row is
     * tapped. After the status reads 4, the tap brings status 2 and the 下载已暂停 text, and no
     * finished record exists yet. A second tap, made with default speed restored, must resume the
     * download to a finished file, empty the downloading list and add the 夏日笑声 group to the
     * finished list.
     */
    @Test fun pausedDownloadResumesToTheEnd() {
        StubServerProcess.start()
        StubServerProcess.settings("{\"segment_ms\": 2000}")
        val (_, mine) = mine()
        download(3)
        mine.binding.llDownload.tap()
        val downloads = open(MyDownloadActivity::class.java)
        val list = downloads.pages<DownloadingFragment>().single().binding.recyclerView
        // Waits up to the longer limit for the first row's status to read 4 before tapping.
        waitFor(30) { (list.data.firstOrNull() as DownloadingBean?)?.downloadStatus == 4 }
        list.row(0).tap()
        waitFor(30) { (list.data[0] as DownloadingBean).downloadStatus == 2 }
        assertEquals("下载已暂停", (list.row(0, R.id.tv_speed) as TextView).text.toString())
        assertTrue(DownloadServiceData.readDownloadFinish().isEmpty())

        // Default segment timing lets the rest of the download finish within the wait below.
        StubServerProcess.settings("{}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the row ignores a second tap for 600 ms
        list.row(0).tap()
        waitFor(60) { DownloadServiceData.readDownloadFinish().any { it.title == "夏日笑声" } }
        assertTrue(downloaded("夏日笑声").length() > 0)
        // A finished download leaves the downloading list and then appears as a group in the
        // finished list.
        waitFor { list.data.isEmpty() }
        val finished = downloads.pages<DownloadFinishFragment>().single().binding.recyclerView
        waitFor { finished.data.any { (it as DownloadGroupBean).title == "夏日笑声" } }
    }
}
