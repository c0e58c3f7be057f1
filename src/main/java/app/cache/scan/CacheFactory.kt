/*
 * Builds a new ScanCache on each call; serves as the synchronized lazy initializer of the shared
 * instance.
 */
package app.cache.scan

internal object CacheFactory : () -> ScanCache {
    override fun invoke(): ScanCache = ScanCache()
}
