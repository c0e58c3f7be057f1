package core.data.settings.state

/** Whether event reporting is on and whether a report is held. */
class ReportState private constructor() {
    @Volatile
    private var report: Any? = null

    fun hasReport(): Boolean = report != null

    companion object {
        @JvmStatic
        val instance = ReportState()

        @JvmStatic
        @Volatile
        var enabled = false
    }
}
