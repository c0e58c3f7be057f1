/*
 * Serves a fixed set of pages by position. The page count comes from fragments, so titles needs an
 * entry at each fragment's index.
 */
package app.preview.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import gallery.recycled.RecycledGalleryActivity

class TabPagerAdapter(
    activity: RecycledGalleryActivity,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>,
    fm: FragmentManager,
    behavior: Int
) : oO0ooO.oo000ooO.oOoOo.O0OO000(fm, behavior) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
