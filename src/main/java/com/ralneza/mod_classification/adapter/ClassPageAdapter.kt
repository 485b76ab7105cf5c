/*
 * Supplies ViewPager2 pages from a map of page position to fragment factory, with the map size as
 * the page count and each fragment built on demand.
 */
package com.ralneza.mod_classification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClassPageAdapter(
    activity: FragmentActivity,
    private var tabFragmentsCreators: Map<Int, () -> Fragment>
): FragmentStateAdapter(activity) {

    private var fragments: Map<Int, Fragment> = mapOf()

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no factory throws; for example, keys 0 and 2 give a count of 2, so
        // asking for position 1 fails.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }


}
