package app.cleanup.sort

import oO0ooO.oo000ooO.oOoOo.O0OO000
import oO0ooO.oo000ooO.oOoOo.o0OO0O0O_2
import oO0ooO.oo000ooO.oOoOo.o0oo0OO0_2

class TabPagerAdapter(
    val tabs: MutableList<o0OO0O0O_2>,
    fm: o0oo0OO0_2
) : O0OO000(fm, 1) {

    override fun o0oooOo0(): Int {
        return tabs.size
    }

    override fun oO0oooo(position: Int): o0OO0O0O_2 {
        return tabs[position]
    }
}
