package app.report

/** Analytics of the red-packet result dialog. */
object RedPacketReporter {
    private const val SHOW = "red_packet_suc_show"

    fun reportShow() {
        EventReporter.report(SHOW)
    }
}
