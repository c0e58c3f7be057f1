/*
 * Builds a queue slot carrying the given section, posts it to results on the IO dispatcher, and
 * then writes a debug log and a log-file entry.
 */
package app.junk.executor

import android.util.Log
import app.common.util.log.LogWriter
import app.download.QueueSlot
import app.download.Section
import kotlinx.coroutines.withContext

internal suspend fun JunkExecutor.`startJunkCoroutine`(section: Section): Unit {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            val slot = QueueSlot(107, null, 2)
            slot.section = section
            // The slot is posted only after its section is set, so it is complete when posted.
            results.post(slot)
            Log.d(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(ByteArray(0), 194),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(ByteArray(0), 107)
            )
            LogWriter.write(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(ByteArray(0), 107))
        }
    }
