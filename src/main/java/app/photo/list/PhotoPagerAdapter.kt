/*
 * Supplies ViewPager2 pages through FragmentStateAdapter: position 0 builds a new
 * PhotoListFragment and position 1 a new PhotoFragment.
 */
package app.photo.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoListFragment

class PhotoPagerAdapter(
  activity: FragmentActivity
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

  val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
    0 to { PhotoListFragment() },
    1 to { PhotoFragment() },
  )

  /**
   * Page count is the map size, so keys must run from 0 to size minus 1.
   */
  override fun getItemCount() = fragmentFactories.size

  override fun createFragment(
    position: Int
  ): Fragment = fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()

}
