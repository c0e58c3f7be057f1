/*
 * Sorts app entries so the most recently installed one comes first.
 */
package app.popup.manager.model

import app.itemstore.model.AppInfo

/**
 * Orders by installedAt, latest first.
 */
class ApkComparator : java.util.Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // The arguments are swapped, so larger timestamps sort earlier.
        return compareValues(o2.installedAt, o1.installedAt)
    }
}
