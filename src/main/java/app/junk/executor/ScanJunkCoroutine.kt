/*
 * Scans on the IO dispatcher by registering a listener on each scan filter while the executor is
 * active, and each listener passes the matching items of every result to the callback. The
 * scanning flag is set before the registrations and cleared after the loop. If the flag is already
 * set when the call starts, it returns early.
 */
package app.junk.executor

import android.util.Log
import app.junk.core.model.JunkItem
import app.junk.core.model.ScanResult
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer

internal suspend fun JunkExecutor.`scanJunkCoroutine`(callback: (JunkItem) -> Unit): Unit {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            val filters = scanFilters
            // A null or empty filter list only logs and returns, leaving the scanning flag
            // untouched.
            if (filters == null || filters.isEmpty()) {
                Log.d(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(ByteArray(0), 178),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(ByteArray(0), 174)
                )
                return@withContext
            }
            if (scanning.get()) {
                Log.d(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(ByteArray(0), 183),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(ByteArray(0), 65)
                )
                return@withContext
            }
            for (filter in filters) {
                // This is checked once per filter, so turning inactive midway skips the remaining
                // filters.
                if (active.get()) {
                    scanning.set(true)
                    filter.registerListener(object : Consumer<ScanResult?> {
                        public override fun accept(result: ScanResult?) {
                            // A null result or a null item list is ignored.
                            val items = result?.items ?: return
                            for (item in items) {
                                // Only items accepted by the executor are handed to the callback
                                if (`matchesFilter`(item)) {
                                    callback.invoke(item)
                                }
                            }
                        }
                    })
                }
            }
            scanning.set(false)
        }
    }
