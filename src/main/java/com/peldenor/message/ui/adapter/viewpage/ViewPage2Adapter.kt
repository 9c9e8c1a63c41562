/*
 * Feeds a ViewPager2 from a prebuilt fragment list, so both the page count and each page's content
 * come from that list.
 */
package com.peldenor.message.ui.adapter.viewpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance by index, so a position outside the list throws.
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
