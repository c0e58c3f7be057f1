package unnamed

import app.crash.report.ReportSender

/**
 * The actions of the about page's rows: the user agreement and the privacy policy open their pages (as the
 * links of the welcome dialog do); the channel row only shows the channel name.
 */
object AdCache {
    val firstItemAction = Runnable { ReportSender.sendCrashReport() }

    val secondItemAction = Runnable { ReportSender.sendFeedback() }

    val channelItemAction = Runnable { }
}
