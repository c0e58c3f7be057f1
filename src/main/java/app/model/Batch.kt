/*
 * Models a download batch as an enabled flag, a count and a mutable list of download entries, with
 * value equality over all three fields; the count is stored on its own and nothing here ties it to
 * the list size.
 */
package app.model

import app.download.DownloadInfo
import app.strings.builder.core.BuilderDecoder
import app.strings.decoder.core.StringDecoder
import shared.text.codec.util.TextDecoder

class Batch(
    var enabled: Boolean,
    var count: Int,
    var entries: MutableList<DownloadInfo>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Batch) return false
        return enabled == other.enabled
                && count == other.count
                && entries == other.entries
    }

    /**
     * Seeds with 1 or 0 from the flag, then folds in count and the list hash by 31, so an enabled
     * batch with count 2 reaches 33 before the entries are added.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + count
        result = 31 * result + entries.hashCode()
        return result
    }

    // Labels are stored encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 157)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 61)).append(entries)
        return BuilderDecoder.completeAndBuild(byteArrayOf(), 52, builder)
    }
}
