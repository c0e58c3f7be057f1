package app.dial.model

import kotlin.ranges.IntRange as o0OoOoO

interface PageLayout {
    val pages: List<o0OoOoO>
    fun getSegmentCount(position: Float): Int
    fun findPageIndex(position: Float): Int
}
