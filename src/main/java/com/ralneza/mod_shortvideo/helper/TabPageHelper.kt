/*
 * Keeps a horizontal tab strip and a ViewPager2 of video pages in step, both built from one tab
 * config list. init fills the tab adapter and gives each config index a factory that creates its
 * VideoFragment. Tab clicks then drive page changes, and each page change moves the selected flag
 * back onto the matching tab.
 */
package com.ralneza.mod_shortvideo.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralneza.mod_shortvideo.adapter.ShortVideoPageAdapter
import com.ralneza.mod_shortvideo.adapter.ShortVideoTabAdapter
import com.ralneza.mod_shortvideo.bean.ShortVideoTabBean
import com.ralneza.mod_shortvideo.ui.ShortVideoFragment
import com.ralneza.mod_shortvideo.ui.VideoFragment

class TabPageHelper(private val fragment: ShortVideoFragment) {

    private lateinit var tabAdapter: ShortVideoTabAdapter

    /** 初始化标签栏 RecyclerView 与 ViewPager2 */
    fun init(tabView: RecyclerView, viewPager: ViewPager2, config: List<ShortVideoTabBean>) {
        // The limit equals the tab count, so every page that has been created stays loaded.
        viewPager.setOffscreenPageLimit(config.size)
        viewPager.isUserInputEnabled = true
        // setup tabView
        tabAdapter = ShortVideoTabAdapter()
        tabView.layoutManager = LinearLayoutManager(tabView.context, RecyclerView.HORIZONTAL, false)
        tabView.adapter = tabAdapter
        tabAdapter.setList(config)

        // setup viewPager：每个标签位置对应一个创建 VideoFragment 的工厂
        val pages = LinkedHashMap<Int, () -> androidx.fragment.app.Fragment>().apply {
            // Keys run from 0 to size-1 in order, and each factory reads the id for its position
            // only when the page is built.
            config.forEachIndexed { index, _ ->
                put(index) { VideoFragment.newInstance(config[index].id) }
            }
        }
        val vpAdapter = ShortVideoPageAdapter(fragment.requireActivity(), pages)
        viewPager.adapter = vpAdapter

        tabAdapter.onItemClick = {
            viewPager.setCurrentItem(it, true)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // All flagged tabs are cleared first, so only the page's position ends up
                // selected; going from page 0 to page 2 unflags 0 and then flags 2.
                for (i in 0 until tabAdapter.data.size) {
                    if (tabAdapter.data[i].isSelect) {
                        tabAdapter.data[i].isSelect = false
                        tabAdapter.notifyItemChanged(i)
                    }
                }
                tabAdapter.data[position].isSelect = true
                tabAdapter.notifyItemChanged(position)
                tabAdapter.data[position].isSelect = true
                tabAdapter.notifyItemRangeChanged(0, tabAdapter.data.size)
            }
        })
    }

}
