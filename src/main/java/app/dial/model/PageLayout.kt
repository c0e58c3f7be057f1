/*
 * Maps a float position onto integer page ranges and segment counts.
 */
package app.dial.model

import kotlin.ranges.IntRange

interface PageLayout {
    val pages: List<IntRange>
    fun getSegmentCount(position: Float): Int
    fun findPageIndex(position: Float): Int
}
