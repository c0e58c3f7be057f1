package app.log

import app.download.ListItem
import base.framework.common.core.support.log.Logger

class AppLogger {

    /** Writes chosen list items to the log under a tag. */
    class Sink {
        fun logItem(tag: String, item: ListItem) {
            Logger.log(tag, item.toString())
        }

        companion object {
            var sink: Sink? = null
        }
    }
}
