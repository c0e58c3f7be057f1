package app.camera.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter: the page count comes from [fragments], the pages themselves from the host.
 */
class ResultPagerAdapter(
    val pagerHost: CameraHomeFragment,
    val fragments: List<*>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment =
        pagerHost.tabItems[position]
}
