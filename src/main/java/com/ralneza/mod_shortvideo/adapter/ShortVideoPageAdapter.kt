/*
 * Supplies ViewPager2 pages by calling the creator mapped to each position. The keys must run from
 * 0 to size minus 1, or createFragment throws IndexOutOfBoundsException.
 */
package com.ralneza.mod_shortvideo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShortVideoPageAdapter(activity:FragmentActivity,private val tabFragmentsCreators: Map<Int, () -> Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
