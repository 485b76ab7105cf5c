/*
 * Supplies a ViewPager2 with four main tabs by pairing each position with a localized title and a
 * fragment looked up by route path. The titles are read once from the activity's strings when the
 * adapter is built, and their count sets the page count.
 */
package com.lanrotro.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.core.R

class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val tabTitleList = arrayListOf(
        activity.getString(R.string.tab_label_index),
        activity.getString(R.string.tab_label_tool),
        activity.getString(R.string.tab_label_video),
        activity.getString(R.string.tab_label_my)
    )

    override fun getItemCount() = tabTitleList.size

    /**
     * Position order must match tabTitleList. The !! throws if the router returns null for a path.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RouterHelper.getFragment("/index/IndexFragment")!!
        1 -> RouterHelper.getFragment("/tool/ToolFragment")!!
        2 -> RouterHelper.getFragment("/video/VideoIndexFragment")!!
        3 -> RouterHelper.getFragment("/my/MyFragment")!!
        else -> throw IndexOutOfBoundsException()
    }

    /**
     * Holds lambdas that build the same fragments as createFragment, so nothing is created until a
     * lambda is invoked.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { RouterHelper.getFragment("/index/IndexFragment")!! },
        1 to { RouterHelper.getFragment("/tool/ToolFragment")!! },
        2 to { RouterHelper.getFragment("/video/VideoIndexFragment")!! },
        3 to { RouterHelper.getFragment("/my/MyFragment")!! },
    )

}
