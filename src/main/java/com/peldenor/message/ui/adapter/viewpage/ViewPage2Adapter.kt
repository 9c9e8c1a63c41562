package com.peldenor.message.ui.adapter.viewpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    fragmentActivity: FragmentActivity,
    val list: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment> get() = list

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so each position must hold a distinct fragment that is not
        // already added elsewhere.
        return list[position]
    }

    override fun getItemCount(): Int = list.size
}
