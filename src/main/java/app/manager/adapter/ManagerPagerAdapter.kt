/*
 * Serves a fixed list of fragments to the pager by index and by count. It also records the
 * fragment that the base class passes to oOOoOoOO, so other code can read the page that is
 * current.
 */
package app.manager.adapter

import android.view.ViewGroup
import oO0ooO.oo000ooO.oOoOo.O0OO000
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pager adapter for the app manager pages that remembers the current primary page.
 */
class ManagerPagerAdapter(
    fm: FragmentManager?,
    fragmentList: ArrayList<out Fragment>
) : O0OO000(fm!!) {

    /**
     * Assigned only in oOOoOoOO; because it is lateinit, reading it before that first call throws.
     */
    lateinit var currentItem: Fragment

    val fragmentList: List<Fragment> = fragmentList

    override fun oO0oooo(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override fun o0oooOo0(): Int {
        return fragmentList.size
    }

    override fun oOOoOoOO(container: ViewGroup, position: Int, any: Any) {
        // Stored before delegating to super, so currentItem already reflects the new page when the
        // base class runs.
        currentItem = any as Fragment
        super.oOOoOoOO(container, position, any)
    }
}
