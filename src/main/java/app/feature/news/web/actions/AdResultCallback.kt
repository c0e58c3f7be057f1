package app.feature.news.web.actions

import app.config.DefaultTagLogger
import app.download.Callback2
import app.logging.log
import app.net.request.Request2
import ui.model.TaggedValue

/** Result of the news page's express ad: reports each step of the show. */
object AdResultCallback : Callback2<TaggedValue<Request2>> {
    override fun accept(value: TaggedValue<Request2>) {
        DefaultTagLogger.log(javaClass.simpleName, value.kind.toString() + value.name)
    }
}
