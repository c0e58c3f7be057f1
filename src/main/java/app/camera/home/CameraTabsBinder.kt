/*
 * Rebuilds the camera home tabs each time a list of titles is observed: it refills the host's tab
 * fragment list with one MagicTabFragment per title, then builds a ResultPagerAdapter from that
 * list and sets it on the view pager. TabLayoutMediator links the tab layout to the pager, with
 * TabViewFactory inflating each tab. A TabSelectionListener is added and the first tab is styled
 * as selected.
 */
package app.camera.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.core.res.ResourceIds
import app.core.text.Strings
import app.magic.ui.databinding.FragmentCameraHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CameraTabsBinder<T>(private val host: CameraHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val items = o as List<String?>
        // Clearing first keeps a second emission from appending to the previous tabs.
        host.tabItems.clear()
        val iterator = items.iterator()
        var position = 0
        while (iterator.hasNext()) {
            // A null title throws NullPointerException here.
            val title = iterator.next()!!
            val fragments = host.tabItems
            // One tab page per title, told its title and position through its arguments
            val titleKey = ResourceIds.lookup(byteArrayOf(), 89)
            val positionKey = Strings.decode(byteArrayOf(), 196)
            val fragment = MagicTabFragment()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putInt(positionKey, position)
            fragment.arguments = bundle
            fragments.add(fragment)
            position++
        }
        // The fragment list must be filled before this adapter is built from the host.
        host.resultHandle = ResultPagerAdapter(host, items, host)
        val viewPager: ViewPager2 = (host.binding as FragmentCameraHomeBinding).viewPager
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1)
        val pagerView: ViewGroup = (host.binding as FragmentCameraHomeBinding).viewPager
        pagerView.isSaveEnabled = false
        val adapter = host.resultHandle
        viewPager.setAdapter(adapter)
        // The two true flags are autoRefresh, which reattaches tabs when the adapter data changes,
        // and smoothScroll for tab clicks.
        TabLayoutMediator(
            (host.binding as FragmentCameraHomeBinding).tabLayout,
            viewPager, true, true, TabViewFactory(
                host,
                items
            )
        ).attach()
        val tabLayout: TabLayout = (host.binding as FragmentCameraHomeBinding).tabLayout
        val listener = TabSelectionListener(host)
        tabLayout.addOnTabSelectedListener(listener)
        host.updateTabStyle(tabLayout.getTabAt(0), true)
    }
}
