/*
 * Supplies an insertion-ordered map that lazily becomes ScanCache's executor registry, keyed by
 * id.
 */
package app.cache.scan

import app.junk.executor.JunkExecutor

internal object MapFactory : () -> MutableMap<Int, JunkExecutor> {
    override fun invoke(): MutableMap<Int, JunkExecutor> = LinkedHashMap()
}
