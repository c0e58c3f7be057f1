package app.manager.adapter

import android.view.ViewGroup
import oO0ooO.oo000ooO.oOoOo.O0OO000
import oO0ooO.oo000ooO.oOoOo.o0OO0O0O_2
import oO0ooO.oo000ooO.oOoOo.o0oo0OO0_2

/**
 * Pager adapter for the app manager pages that remembers the current primary page.
 */
class ManagerPagerAdapter(
    fm: o0oo0OO0_2?,
    fragmentList: ArrayList<out o0OO0O0O_2>
) : O0OO000(fm!!) {

    lateinit var currentItem: o0OO0O0O_2

    val fragmentList: List<o0OO0O0O_2> = fragmentList

    override fun oO0oooo(position: Int): o0OO0O0O_2 {
        return fragmentList.get(position)
    }

    override fun o0oooOo0(): Int {
        return fragmentList.size
    }

    override fun oOOoOoOO(container: ViewGroup, position: Int, any: Any) {
        currentItem = any as o0OO0O0O_2
        super.oOOoOoOO(container, position, any)
    }
}
