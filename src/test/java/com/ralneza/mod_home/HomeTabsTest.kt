/*
 * Tests that start at the main screen through FilmSteps and move through the home tab's channel
 * pages and banner, its group rows, the more list, search and its history, watch history and the
 * category filters. FilmSteps.row scrolls a list item into view before tap clicks it and lets the
 * click settle. The expected titles and ids are those of the stub server's data. The films
 * extension reads every list item as a VideoBean and returns the titles, so lists are compared by
 * name.
 */
package com.ralneza.mod_home

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.ralneza.FilmSteps
import com.ralneza.FilmSteps.data
import com.ralneza.FilmSteps.nextIntent
import com.ralneza.FilmSteps.open
import com.ralneza.FilmSteps.pages
import com.ralneza.FilmSteps.row
import com.ralneza.FilmSteps.tab
import com.ralneza.FilmSteps.tap
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.bean.SearchHistoryBean
import com.ralneza.basicmodule.web.H5Activity
import com.ralneza.mod_home.bean.HomeBannerBean
import com.ralneza.mod_classification.category.ClassFragment
import com.ralneza.mod_classification.category.ClassItemFragment
import com.ralneza.mod_home.adapter.HomeGroupAdapter
import com.ralneza.mod_home.history.HistoryActivity
import com.ralneza.mod_home.home.HomeFragment
import com.ralneza.mod_home.home.HomeItemFragment
import com.ralneza.mod_home.more.MoreActivity
import com.ralneza.mod_home.search.SearchActivity
import com.ralneza.mod_player.details.MoviesDetailsActivity
import com.ralneza.mod_shortvideo.ui.VideoPlayActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Home, more, search, history and categories, from the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = FilmSteps.PHONE)
class HomeTabsTest {
    private val RecyclerView.films get() = data.map { (it as VideoBean).vod_name }

    /**
     * The home tab must show four channels. Channel 1 holds two groups and a banner, and the test
     * checks the H5 banner, the change button, tapping a film for details and the second group's
     * more list.
     */
    @Test fun homeShowsChannelsAndGroups_change_more_details() {
        val home = FilmSteps.main().tab<HomeFragment>(0)
        // The channel strip fills only after the channels load, so the test waits for its four
        // entries.
        waitFor { (home.binding.tabLayout.adapter?.itemCount ?: 0) == 4 }
        // pages searches at any depth, and CHANNEL_ID 1 picks the first channel's page.
        val page = home.requireActivity().pages<HomeItemFragment>().first { it.arguments?.getInt("CHANNEL_ID") == 1 }
        val groups = page.binding.rvHome.adapter as HomeGroupAdapter
        waitFor { groups.data.size == 2 }
        assertEquals(listOf("热门推荐", "最新上线"), groups.data.map { it.title })
        assertEquals(View.VISIBLE, page.binding.bannerHome.visibility)
        // Stopping the banner keeps it from scrolling on its own while the page is set and tapped.
        val banner = page.binding.bannerHome.stop()
        // single requires exactly one banner of type 2.
        val web = (0 until banner.realCount).single { (banner.adapter.getData(it) as HomeBannerBean).type == 2 } // an H5 banner
        // The looping banner's pager positions are offset by startPosition, so the real index plus
        // that offset is the page shown.
        banner.setCurrentItem(web + banner.startPosition, false)
        (banner.viewPager2.getChildAt(0) as RecyclerView).row(banner.currentItem).tap()
        val h5 = open(H5Activity::class.java)
        val url = StubServerProcess.start() + "/?s=V1.Pay.Privilege" // a page of the server's, at the address the app uses
        assertEquals(url, shadowOf(h5.findViewById<WebView>(com.ralneza.mod_base.R.id.web_view)).lastLoadedUrl)
        // Fetches the page over HTTP to confirm it is the privileges page.
        assertTrue(URL(url).readText().contains("<title>会员权益</title>"))
        val shown = groups.data[0].list.map { it.vod_id }
        assertEquals(3, shown.size)

        // The change button in group row 0 must swap in a different set of film ids.
        page.binding.rvHome.row(0, R.id.tv_change).tap()
        waitFor { groups.data[0].list.map { it.vod_id } != shown }

        // In group row 0, rv_item is that group's own grid of films.
        val grid = page.binding.rvHome.row(0, R.id.rv_item) as RecyclerView
        val first = groups.data[0].list[0].vod_id
        grid.row(0).tap()
        val details = nextIntent()
        assertEquals(MoviesDetailsActivity::class.java.name, details.component!!.className)
        // The details intent carries the film's vod_id under id.
        assertEquals(first, details.getIntExtra("id", 0))

        // Row 1 is the second group, 最新上线, and its title becomes the more screen's title.
        page.binding.rvHome.row(1, R.id.tv_watch_more).tap()
        val more = open(MoreActivity::class.java)
        assertEquals("最新上线", more.title.toString())
        waitFor { more.binding.recyclerView.films.isNotEmpty() }
        assertEquals(listOf("城南旧梦", "星河守望", "代号零点", "雨夜追踪", "夏日笑声", "山海之间"), more.binding.recyclerView.films)
        // six films fit on the first page of 20: the list ends there
        assertEquals(LoadMoreStatus.End, (more.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus)
    }

    /** Searches and waits for the answer (the loading dialog closes): a late answer would leave the history panel. */
    private fun SearchActivity.query(text: String) {
        binding.etSearch.setText(text)
        binding.tvSearch.tap()
        // Using != true also passes when no dialog was ever shown, as with the empty query, which
        // only toasts.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /**
     * The history titles, in the order shown.
     */
    private val SearchActivity.history get() = binding.rvHistory.data.map { (it as SearchHistoryBean).title }

    @Test fun searchShowsResultsAndKeepsTenNewestDistinctQueries() {
        val home = FilmSteps.main().tab<HomeFragment>(0)
        home.binding.clSearch.tap()
        val search = open(SearchActivity::class.java)
        // The keyword list filling shows that the screen has loaded.
        waitFor { search.binding.rvKeyword.data.isNotEmpty() }

        // An empty query only toasts, and the history panel stays hidden.
        search.query("")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, search.binding.llHistory.visibility)

        search.query("爱情")
        waitFor { search.binding.recyclerView.films.isNotEmpty() }
        assertEquals(setOf("城南旧梦", "逆袭千金", "闪婚后我躺赢了"), search.binding.recyclerView.films.toSet())
        assertEquals(View.VISIBLE, search.binding.srlRefresh.visibility)

        // After 爱情 and q1 to q10 there are 11 entries, so the oldest, 爱情, drops out and ten
        // remain. Repeating q4 moves it to the front instead of adding it again, which gives q4,
        // q10 … q5, q3, q2, q1.
        for (i in 1..10) search.query("q$i")
        search.query("q4")
        assertEquals(listOf("q4", "q10", "q9", "q8", "q7", "q6", "q5", "q3", "q2", "q1"), search.history)

        search.binding.etSearch.setText("") // back to the history panel
        // Row 3 of q4, q10, q9, q8 is q8. Tapping it fills the box, searches again and moves q8 to
        // the front.
        search.binding.rvHistory.row(3).tap()
        waitFor { search.binding.etSearch.text.toString() == "q8" }
        assertEquals("q8", search.history[0])

        // Delete empties the history and hides its panel.
        search.binding.ivDelete.tap()
        assertEquals(View.GONE, search.binding.llHistory.visibility)
        assertTrue(search.history.isEmpty())
    }

    /**
     * Opening drama 10 at episode index 1 must add a history row, and tapping that row must reopen
     * the same drama and episode.
     */
    @Test fun historyListsWatchedDramaAndReopensItsEpisode() {
        val main = FilmSteps.main()
        TheRouter.build("/video/VideoPlayActivity").withInt("video_id", 10).withInt("video_index", 1).navigation()
        val player = FilmSteps.launch(VideoPlayActivity::class.java)
        // Waits for the episodes to load before the player is closed through pause, stop and
        // destroy.
        waitFor { player.get().episodeList.isNotEmpty() }
        player.pause().stop().destroy()
        main.tab<HomeFragment>(0).binding.ivHistory.tap()
        val history = open(HistoryActivity::class.java)
        val rv = history.binding.recyclerView
        rv.row(0, R.id.cl_content).tap()
        val again = nextIntent()
        assertEquals(VideoPlayActivity::class.java.name, again.component!!.className)
        assertEquals(10, again.getIntExtra("video_id", 0))
        assertEquals(1, again.getIntExtra("video_index", -1))
    }

    @Test fun categoriesFilterTheGridAndOpenDetails() {
        val main = FilmSteps.main()
        main.tab<ClassFragment>(2)
        lateinit var films: ClassItemFragment
        // The channel pages are created asynchronously, so the also keeps the channel 1 page once
        // it appears.
        waitFor { main.pages<ClassItemFragment>().firstOrNull { it.arguments?.getInt("CHANNEL_ID") == 1 }?.also { films = it } != null }
        val grid = films.binding.rvClassification
        waitFor { grid.films.isNotEmpty() }
        // With no filter set, channel 1's grid shows three films.
        assertEquals(listOf("星河守望", "雨夜追踪", "夏日笑声"), grid.films)

        // Row 0 of rvClassTag holds the type chips and row 1 holds the area chips.
        val typeChips = films.binding.rvClassTag.row(0, com.ralneza.mod_classifacation.R.id.rv_group_tag) as RecyclerView
        typeChips.row(4).tap() // 科幻
        waitFor { grid.films == listOf("星河守望") }

        val areaChips = films.binding.rvClassTag.row(1, com.ralneza.mod_classifacation.R.id.rv_group_tag) as RecyclerView
        areaChips.row(2).tap() // 香港
        // Filters combine, and no film is both 科幻 and 香港.
        waitFor { grid.films.isEmpty() }
        typeChips.row(0).tap() // 全部类型
        // Resetting only the type keeps the 香港 filter, which leaves 雨夜追踪.
        waitFor { grid.films == listOf("雨夜追踪") }

        grid.row(0).tap()
        val details = nextIntent()
        assertEquals(MoviesDetailsActivity::class.java.name, details.component!!.className)
        // The one remaining film opens details with id 2.
        assertEquals(2, details.getIntExtra("id", 0))
    }
}
