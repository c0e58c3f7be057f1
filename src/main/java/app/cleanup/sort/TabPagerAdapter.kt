/*
 * Serves a fixed list of fragments to the O0OO000 base: o0oooOo0 reports the list size and oO0oooo
 * returns the fragment at the given index.
 */
package app.cleanup.sort

import oO0ooO.oo000ooO.oOoOo.O0OO000
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(
    val tabs: MutableList<Fragment>,
    fm: FragmentManager
) : O0OO000(fm, 1) {

    override fun o0oooOo0(): Int {
        return tabs.size
    }

    override fun oO0oooo(position: Int): Fragment {
        return tabs[position]
    }
}
