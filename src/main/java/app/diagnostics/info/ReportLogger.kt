/*
 * Implements EventTracker by writing page views and events as text lines to a Logger entry created
 * under one decoded tag. trackEvent renders the data map through its toString and closes the line
 * with ']'.
 */
package app.diagnostics.info

import base.framework.common.core.support.log.Logger
import app.core.util.EventTracker
import app.text.append.StringAppender
import app.text.cipher.ByteStringDecoder
import codec.lookup.ByteStringLookup

class ReportLogger : EventTracker {
    override fun trackPage(name: String) {
        val entry: Logger.LogEntry =
            Logger.newEntry(ByteStringDecoder.decode(byteArrayOf(), 53))
        entry.write(ByteStringDecoder.decode(byteArrayOf(), 75) + name)
    }

    override fun trackEvent(name: String, data: Map<String, String>) {
        val entry: Logger.LogEntry =
            Logger.newEntry(ByteStringDecoder.decode(byteArrayOf(), 53))
        val builder = StringBuilder()
        // Appends a decoded prefix and then the event name to the builder.
        StringAppender.appendDecoded(byteArrayOf(), 55, builder, name)
        entry.write(
            builder.append(ByteStringLookup.lookup(byteArrayOf(), 7))
                .append(data).append(']').toString()
        )
    }
}
