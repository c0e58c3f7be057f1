/*
 * Hands the fragment's itemList to ScanCache with source type fixed at 2, whatever the fragment's
 * sourceType.
 */
package app.clean.fragment

import app.cache.scan.ScanCache

internal class LaunchCleanAction(
    private val fragment: TencentCleanFragment
) : () -> Unit {
    override fun invoke() {
        val safeSourceType = 2
        ScanCache.instance.scheduleEntry(
            safeSourceType,
            fragment.itemList
        )
    }
}
