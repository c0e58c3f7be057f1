package app.wallpaper.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages the host's fragments into a ViewPager2; the page count comes from [fragments].
 */
internal class TabPagerAdapter(
    private val host: WallpaperMainFragment,
    private val fragments: List<*>,
    fragment: Fragment,
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.lifecycle
) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return host.tabList[position]
    }
}
