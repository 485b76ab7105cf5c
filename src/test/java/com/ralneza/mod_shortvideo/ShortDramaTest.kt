/*
 * Tests the short-drama flow in two ways. One test walks from the main screen's second tab to a
 * drama's detail and its player. The other tests open the player directly through the router with
 * a drama id and a zero-based episode index. Lock state is read from the pay overlay's visibility
 * and from chapterIndex. Server effects are checked through stored collects, urges, feedback and
 * orders rows for the current user and drama.
 */
package com.ralneza.mod_shortvideo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kuxiong.autocue.waitFor
import com.ralneza.FilmSteps
import com.ralneza.FilmSteps.data
import com.ralneza.FilmSteps.dialog
import com.ralneza.FilmSteps.nextIntent
import com.ralneza.FilmSteps.open
import com.ralneza.FilmSteps.pages
import com.ralneza.FilmSteps.row
import com.ralneza.FilmSteps.tab
import com.ralneza.FilmSteps.tap
import com.ralneza.basicmodule.UserCenter
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.ralneza.mod_player.dialog.FeedbackDialog
import com.ralneza.mod_shortvideo.dialog.ChapterChoiceDialog
import com.ralneza.mod_shortvideo.dialog.VideoIntroDialog
import com.ralneza.mod_shortvideo.ui.ShortVideoFragment
import com.ralneza.mod_shortvideo.ui.VideoDetailActivity
import com.ralneza.mod_shortvideo.ui.VideoFragment
import com.ralneza.mod_shortvideo.ui.VideoPlayActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The short-drama tab, drama detail and player (the player's media decoding does not run under Robolectric). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = FilmSteps.PHONE)
class ShortDramaTest {
    @Test fun tabListsDramas_detailShowsEpisodes_watchOpensPlayer() {
        val main = FilmSteps.main()
        val tab = main.tab<ShortVideoFragment>(1)
        tab.binding.rvShortVideo.row(3).tap() // 短剧: a page loads when shown
        lateinit var page: VideoFragment
        // The channel 4 page is created only once its tab is shown, so the test polls the pages
        // until it appears.
        waitFor { main.pages<VideoFragment>().firstOrNull { it.arguments?.getInt("CHANNEL_ID") == 4 }?.also { page = it } != null }
        waitFor { page.binding.rvHome.data.isNotEmpty() }
        val drama = (page.binding.rvHome.data[1] as ShortVideoDataBean).list[0] // newest first: 神医下山, 8 episodes
        (page.binding.rvHome.row(1, R.id.rv_item) as RecyclerView).row(0).tap()
        // Tapping the drama starts the detail with its id, as a string, in the videoId extra.
        val intent = nextIntent()
        assertEquals(drama.vod_id.toString(), intent.getStringExtra("videoId"))

        val detail = open(VideoDetailActivity::class.java, intent)
        waitFor { detail.binding.tvTitle.text.toString() == drama.vod_name }
        waitFor { detail.binding.rvNumList.data.size == 8 }
        // Visibility of the VIP and lock badges on an episode row, indexed from 0: index 2 is the
        // third episode and index 3 the fourth.
        val badges = { ep: Int -> listOf(R.id.iv_vip, R.id.iv_lock).map { detail.binding.rvNumList.row(ep, it).visibility } }
        assertEquals(listOf(View.GONE, View.GONE), badges(2)) // episodes 1-3 are free
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), badges(3)) // the rest need VIP or the drama bought
        // Watch opens the player for the same drama, which then loads all 8 episodes.
        detail.binding.tvSee.tap()
        val player = open(VideoPlayActivity::class.java)
        assertEquals(drama.vod_id, player.videoId)
        waitFor { player.episodeList.size == 8 }
    }

    /**
     * Routes with video_id and the zero-based video_index, then opens the player. It returns once
     * the episode list is non-empty, taken as the drama having loaded.
     */
    private fun player(id: Int, index: Int): VideoPlayActivity {
        FilmSteps.main()
        TheRouter.build("/video/VideoPlayActivity").withInt("video_id", id).withInt("video_index", index).navigation()
        val p = open(VideoPlayActivity::class.java)
        waitFor { p.episodeList.isNotEmpty() }
        return p
    }

    /**
     * Passes if the lifecycle reaches destroy without throwing while drama 999 never loads.
     */
    @Test fun leavingThePlayerOfADramaThatFailsToLoadClosesCleanly() {
        FilmSteps.main()
        TheRouter.build("/video/VideoPlayActivity").withInt("video_id", 999).withInt("video_index", 0).navigation()
        FilmSteps.launch(VideoPlayActivity::class.java).pause().stop().destroy() // no details ever arrive
    }

    @Test fun lockedEpisodeShowsThePayOverlayAndStaysLocked() {
        // Index 2 is the third and last free episode, so no overlay shows yet.
        val p = player(7, 2) // episodes 1-3 are free, the rest need VIP
        assertEquals(View.GONE, p.binding.clPayShadow.visibility)
        // Next moves to index 3, the first locked episode, and the overlay appears.
        p.binding.tvNext.tap()
        assertEquals(3, p.chapterIndex)
        assertEquals(View.VISIBLE, p.binding.clPayShadow.visibility)

        p.binding.tvBuyRight.tap()
        val vip = nextIntent()
        assertEquals("com.ralneza.mod_mine.vip.VipPayActivity", vip.component!!.className)
        shadowOf(p).receiveResult(vip, 10006, null)
        // With a condition that is always true, this call only gives the result handling time to
        // run before the checks.
        waitFor(2) { true }
        // The user is still type 0 and the episode stays locked.
        assertEquals(0, UserCenter.getUser().user_type)
        assertEquals(View.VISIBLE, p.binding.clPayShadow.visibility)

        // the whole drama is ordered as a film is, at the drama's price, and the order stays unpaid
        assertEquals("9.90元解锁整部", p.binding.tvBuyLeft.text.toString().trim('　'))
        p.binding.tvBuyLeft.tap()
        lateinit var pay: VipPayWayDialog
        waitFor { p.dialog<VipPayWayDialog>()?.also { pay = it } != null }
        pay.requireView().findViewById<View>(com.ralneza.mod_mine.R.id.tv_pay).tap()
        val browser = nextIntent()
        // Here the URL must end in /pay/ plus the goods_id; single fails unless exactly one order
        // matches.
        val order = FilmSteps.stored("orders").single { browser.dataString!!.endsWith("/pay/" + it.getString("goods_id")) }
        // The order holds drama 7, money as the string 9.90, and status 0 (unpaid).
        assertEquals(listOf(7L, "9.90", 0), listOf(order.getLong("vod_id"), order.getString("money"), order.getInt("status")))
        assertEquals(View.VISIBLE, p.binding.clPayShadow.visibility)

        // Choosing index 0 in the chapter dialog moves back to a free episode, so the overlay
        // hides again.
        p.binding.topView.findViewById<View>(com.ralneza.mod_player.R.id.tv_episodes).tap()
        p.dialog<ChapterChoiceDialog>()!!.mAdapter.recyclerView.row(0).tap()
        assertEquals(0, p.chapterIndex)
        assertEquals(View.GONE, p.binding.clPayShadow.visibility)
    }

    @Test fun theIntroOutlivesThePlayerBeingRecreated() {
        FilmSteps.main()
        TheRouter.build("/video/VideoPlayActivity").withInt("video_id", 10).withInt("video_index", 0).navigation()
        val c = FilmSteps.launch(VideoPlayActivity::class.java)
        waitFor { c.get().episodeList.isNotEmpty() }
        c.get().binding.topView.findViewById<View>(com.ralneza.mod_player.R.id.tv_intro).tap()
        waitFor { c.get().dialog<VideoIntroDialog>() != null }
        // After recreate, the intro dialog must be restored with a view of its own, not merely be
        // listed.
        c.recreate()
        waitFor { c.get().dialog<VideoIntroDialog>()?.view != null }
    }

    @Test fun introCollectsUrgesAndSendsFeedback() {
        val p = player(10, 0)
        // Rows of the current user for drama 10, with ids compared as longs.
        val mine = { table: String -> FilmSteps.stored(table).filter { it.optLong("user_id") == UserCenter.getUser().user_id && it.optLong("vod_id") == 10L } }
        p.binding.topView.findViewById<View>(com.ralneza.mod_player.R.id.tv_intro).tap()
        val intro = p.dialog<VideoIntroDialog>()!!.requireView()
        // each tap waits for what the screen shows of the answer (the server stores a change before it answers)
        intro.findViewById<View>(R.id.tv_collect).tap()
        // Waits for the label to change before reading the table, since the server stores a change
        // before it answers.
        waitFor { intro.findViewById<TextView>(R.id.tv_collect).text.toString() == "已收藏" }
        assertEquals(1, mine("collects").size)
        val toasts = ShadowToast.shownToastCount()
        intro.findViewById<View>(R.id.tv_update).tap()
        waitFor { ShadowToast.shownToastCount() > toasts } // the urge toast
        assertEquals(1, mine("urges").size)
        // The feedback dialog is opened from the intro dialog, but it is looked up through the
        // player activity.
        intro.findViewById<View>(R.id.tv_feedback).tap()
        val feedback = p.dialog<FeedbackDialog>()!!.requireView()
        feedback.findViewById<EditText>(com.ralneza.mod_player.R.id.ed_input).setText("字幕对不上")
        feedback.findViewById<View>(com.ralneza.mod_player.R.id.tv_submit).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "反馈成功,感谢您的支持~" }
        // Checked only after the success toast, so the stored row is already there.
        assertTrue(mine("feedback").any { it.getString("content") == "字幕对不上" && it.getInt("type") == 1 })
    }
}
