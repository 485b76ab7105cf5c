/*
 * Binds a horizontal tab RecyclerView to a ViewPager2 for the home tabs described by a config
 * list. init must be called once. It fills the tab adapter and gives the pager one fragment
 * factory per tab, keyed by index. It then wires both directions: a tab click moves the pager, and
 * each page selection rewrites the isSelect flags in the tab adapter's data.
 */
package com.ralneza.mod_home.helper

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralneza.mod_home.adapter.HomePageAdapter
import com.ralneza.mod_home.adapter.HomeTabAdapter
import com.ralneza.mod_home.bean.HomeTabBean
import com.ralneza.mod_home.home.HomeFragment
import com.ralneza.mod_home.home.HomeItemFragment

class TabPageHelper(
    private val fragment: HomeFragment
) {
    /**
     * Assigned only in init, so any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var tabAdapter: HomeTabAdapter

    fun init(tabView: RecyclerView, viewPager: ViewPager2, config: List<HomeTabBean>) {
        //预加载全部tab页面
        viewPager.offscreenPageLimit = config.size
        //设置viewpager左右滑动控制
        viewPager.isUserInputEnabled = true
        //创建tabLayout适配器
        tabAdapter = HomeTabAdapter()
        //设置布局管理器
        tabView.layoutManager = LinearLayoutManager(tabView.context, RecyclerView.HORIZONTAL, false)
        //设置适配器
        tabView.adapter = tabAdapter
        tabAdapter.setList(config)

        //每个tab对应一个按需创建的Fragment
        val factoryMap = LinkedHashMap<Int, () -> Fragment>()
        // Keys are list positions, so key 2 builds a fragment for config[2].id; each lambda reads
        // config only when it is invoked.
        for (index in config.indices) {
            factoryMap[index] = {
                HomeItemFragment.newInstance(config[index].id)
            }
        }
        viewPager.adapter = HomePageAdapter(fragment.requireActivity(), factoryMap)

        tabAdapter.onItemClick = {index->
            //设置viewpager切换的页面
            viewPager.setCurrentItem(index,true)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Clears every selected flag, then marks the tab at position; for example, moving from
            // page 0 to page 2 unmarks tab 0 and marks tab 2. Position indexes data directly, so
            // data must hold at least as many items as there are pages.
            override fun onPageSelected(position: Int) {
                for (index in tabAdapter.data.indices) {
                    if (tabAdapter.data[index].isSelect) {
                        tabAdapter.data[index].isSelect = false
                        tabAdapter.notifyItemChanged(index)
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
