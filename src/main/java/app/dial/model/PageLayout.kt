package app.dial.model

import oOO00O0o.oo0oOoOO.o0OoOoO

interface PageLayout {
    val pages: List<o0OoOoO>
    fun getSegmentCount(position: Float): Int
    fun findPageIndex(position: Float): Int
}
