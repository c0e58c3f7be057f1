package app.cache.kv

import base.framework.common.core.support.log.Logger as o0o00o

object TagLogger {
    val TAG = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187)
    fun getLogger() : o0o00o.LogEntry {
        return o0o00o.tag(TAG)
    }

    val instance: o0o00o.LogEntry
        @JvmName("instance") get() = getLogger()

    fun getInstance(): o0o00o.LogEntry = getLogger()

    fun get(): o0o00o.LogEntry = getLogger()

    /** The tagged logger, in the property form the compressor and the editor's result observers use. */
    val logger: o0o00o.LogEntry
        @JvmName("taggedLogger") get() = getLogger()

    /** The tagged logger, in the call form the compressor uses. */
    fun logger(): o0o00o.LogEntry = getLogger()

    val empty: TagLogger
        get() = this
}
