/*
 * Links a horizontal tab strip (a RecyclerView) to a ViewPager2 of per-group fragments, so that
 * tapping a tab and swiping a page stay in step. init is meant to run once with the group list. It
 * fills the tab adapter, builds one fragment factory per group keyed by list index, and installs
 * the page adapter. It then routes tab clicks to page changes and page changes back to the tabs'
 * isSelect flags. Tab position and page index are the same index into classBeans.
 */
package com.ralneza.mod_classification.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ralneza.mod_classification.adapter.ClassPageAdapter
import com.ralneza.mod_classification.adapter.GroupTabAdapter
import com.ralneza.mod_classification.bean.GroupBean
import com.ralneza.mod_classification.category.ClassFragment
import com.ralneza.mod_classification.category.ClassItemFragment

class TabPageHelper(private val mView: ClassFragment) {

    private lateinit var tabAdapter: GroupTabAdapter


    fun init(mRecyclerView: RecyclerView, mViewPage: ViewPager2, classBeans: List<GroupBean>) {
        // Keeps every group page alive off screen. With an empty list the limit would be 0, which
        // ViewPager2 rejects, so at least 1 is used.
        mViewPage.offscreenPageLimit = classBeans.size.coerceAtLeast(1)
        mViewPage.isUserInputEnabled =  true
        tabAdapter = GroupTabAdapter()
        val linearLayoutManager = LinearLayoutManager(
            mRecyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.adapter = tabAdapter
        tabAdapter.setList(classBeans)

        val fragmentCreators: MutableMap<Int, () -> ClassItemFragment> = LinkedHashMap()
        for (i in classBeans.indices) {
            // Each lambda captures its own i, so it builds the fragment for that group's id only
            // when the page adapter calls it.
            fragmentCreators[i] = {ClassItemFragment.newInstance(classBeans[i].id) }
        }
        mViewPage.adapter = ClassPageAdapter(mView.requireActivity(), fragmentCreators)

        tabAdapter.onItemClick = { position: Int ->
            mViewPage.setCurrentItem(position,true)
        }
        mViewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Clears the old selection first and refreshes only the rows whose flag changed.
                // Exactly one tab ends up selected.
                for (i in tabAdapter.data.indices) {
                    if (tabAdapter.data[i].isSelect) {
                        tabAdapter.data[i].isSelect = false
                        tabAdapter.notifyItemChanged(i)
                    }
                }
                // position comes from the pager, whose pages were built from the same classBeans
                // list as the tab data.
                tabAdapter.data[position].isSelect = true
                tabAdapter.notifyItemChanged(position)

            }
        })
    }
}
