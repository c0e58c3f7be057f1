package app.dial.model

// No range table is kept: every value is one segment of one page.
class SpeedRangeProvider : PageLayout {
    override val pages: List<IntRange> = emptyList()

    override fun getSegmentCount(position: Float): Int = 1

    override fun findPageIndex(position: Float): Int = 0
}
