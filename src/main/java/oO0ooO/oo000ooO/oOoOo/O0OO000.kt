package oO0ooO.oo000ooO.oOoOo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** FragmentPagerAdapter under the member names its subclasses override: the page count and the page. */
abstract class O0OO000(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    abstract fun o0oooOo0(): Int

    abstract fun oO0oooo(position: Int): Fragment

    override fun getCount(): Int = o0oooOo0()

    override fun getItem(position: Int): Fragment = oO0oooo(position)
}
