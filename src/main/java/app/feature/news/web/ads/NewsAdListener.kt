package app.feature.news.web.ads

import app.config.DefaultTagLogger
import app.download.Callback2
import app.logging.log
import app.net.request.Request2

/** Input of the news page's express ad: reports the request the ad cache builds. */
class NewsAdListener : Callback2<Request2> {
    override fun accept(value: Request2) {
        DefaultTagLogger.log(javaClass.simpleName, value.toString())
    }
}
