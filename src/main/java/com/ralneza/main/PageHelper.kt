/*
 * Puts four fragments in a ViewPager2 and builds a matching TabLayout with custom icon and title
 * views, keeping tabs and pages in step in both directions. Titles come from the main_type string
 * array, and icons come from a fixed position table. isInit and isSlide decide whether a tab
 * change scrolls the pager with animation. Fragment order, tab count, icons and titles must all
 * line up by position.
 */
package com.ralneza.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralneza.mod_classification.category.ClassFragment
import com.ralneza.mod_home.home.HomeFragment
import com.ralneza.mod_mine.mine.MineFragment
import com.ralneza.mod_shortvideo.ui.ShortVideoFragment
import com.ralneza.movies.R

class PageHelper(activity: MainActivity) {
    /**
     * True until the first onTabSelected, so the first selection never animates.
     */
    private var isInit = true
    /**
     * Set by the page callback and cleared after each tab selection; it picks smooth or instant
     * scrolling in setCurrentItem.
     */
    private var isSlide = false

    // 标签
    private var tabTitleList: Array<String> =
        activity.resources.getStringArray(R.array.main_type)
    private val activity: MainActivity = activity

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(HomeFragment())
        fragments.add(ShortVideoFragment())
        fragments.add(ClassFragment())
        // 我的
        fragments.add(MineFragment())
        val mAdapter = MainPagerAdapter(activity, fragments)
        viewPager.adapter = mAdapter
        // Keeps every page alive. main_type must hold at least four entries, because getTabTitle
        // indexes 0 to 3 and a shorter array throws.
        viewPager.offscreenPageLimit = tabTitleList.size
        tabLayout.removeAllTabs()
        // Resource id 0 gives no indicator drawable, so no underline is drawn under the selected
        // tab.
        tabLayout.setSelectedTabIndicator(0)
        // The first tab is added already selected before the listener exists, so this does not
        // move the pager.
        tabLayout.addTab(tabLayout.newTab().setCustomView(getTabItemLayout(0)), true)
        tabLayout.addTab(tabLayout.newTab().setCustomView(getTabItemLayout(1)), false)
        tabLayout.addTab(tabLayout.newTab().setCustomView(getTabItemLayout(2)), false)
        tabLayout.addTab(tabLayout.newTab().setCustomView(getTabItemLayout(3)), false)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isInit) {
                    // 第一次进来时，不要出现滑动
                    isSlide = false
                }
                // setCurrentItem fires onPageSelected, which selects the same tab again; that only
                // reaches the empty onTabReselected, so the two callbacks do not loop.
                viewPager.setCurrentItem(tab.position, isSlide)
                isSlide = false
                isInit = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                isSlide = true
                val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
                tab?.select()
            }
        })
    }

    private fun getTabItemLayout(i: Int): View {
        // Inflating with a null parent drops the root's layout params, and TabLayout sizes the
        // custom view itself.
        val tabItemView = LayoutInflater.from(activity).inflate(R.layout.main_tab_layout, null)
        val tabTv = tabItemView.findViewById<TextView>(R.id.tab_text)
        val tabIcon = tabItemView.findViewById<ImageView>(R.id.tab_image)
        tabTv.text = getTabTitle(i)
        if (getTabIcon(i) != 0) {
            tabIcon.setImageResource(getTabIcon(i))
        }
        return tabItemView
    }

    /**
     * Maps positions 0 to 3 to icons; any other position throws IndexOutOfBoundsException, so this
     * table must grow with the fragment list.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_home
            1 -> R.drawable.main_tab_short_video
            2 -> R.drawable.main_tab_class
            3 -> R.drawable.main_tab_mine
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabTitle(position: Int): String {
        return tabTitleList[position]
    }
}
