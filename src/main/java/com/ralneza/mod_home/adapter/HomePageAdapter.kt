/*
 * Supplies ViewPager2 pages from a map of fragment creators keyed by position, so the page count
 * is the map's size.
 */
package com.ralneza.mod_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePageAdapter(
    activity: FragmentActivity,
    tabFragmentsCreators: Map<Int, () -> Fragment>
) : FragmentStateAdapter(activity) {
    private var tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf()

    init {
        this.tabFragmentsCreators = tabFragmentsCreators
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Keys must run from 0 to size minus 1 with no gaps: with keys {0,1,3}, size is 3, so
        // position 2 is requested, finds no creator and throws.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
