package scratch.record

/** The scratch card game's state of the day, stored as JSON. */
class ScratchRecord(
    var remainingCount: Int = DAILY_COUNT,
    var lastTime: Long = System.currentTimeMillis()
) {
    /** Starts a new day: all scratches are back. */
    fun reset() {
        remainingCount = DAILY_COUNT
        lastTime = System.currentTimeMillis()
    }

    companion object {
        const val DAILY_COUNT = 30
    }
}
