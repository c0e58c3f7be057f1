package oO0ooO.oo000ooO.oOoOo

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** FragmentPagerAdapter under the member names most of its subclasses override: the page count and the page. */
abstract class O0OO000(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    constructor(fm: FragmentManager) : this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT)

    /** The page count and the page; a subclass overrides these or getCount/getItem themselves. */
    open fun o0oooOo0(): Int = 0

    open fun oO0oooo(position: Int): Fragment = throw IndexOutOfBoundsException("no page $position")

    override fun getCount(): Int = o0oooOo0()

    override fun getItem(position: Int): Fragment = oO0oooo(position)

    /** The primary page, under the name its subclasses override. */
    open fun oOOoOoOO(container: ViewGroup, position: Int, any: Any) = super.setPrimaryItem(container, position, any)

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) = oOOoOoOO(container, position, any)
}
