/*
 * When invoked, passes the fragment's itemList to ScanCache's scheduleEntry with argument 4.
 */
package app.clean.fragment

import app.cache.scan.ScanCache

class ScheduleCleanAction(val parent: TencentCleanFragment) : () -> Unit {
    override fun invoke() {
        ScanCache.instance.scheduleEntry(4, parent.itemList)
    }
}
