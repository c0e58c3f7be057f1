/*
 * Runs the same installed, non-system app scan as AllAppsScanTask but queries recordSource.dao
 * directly and then hands the rows to recordSource.onRecordsLoaded. It logs the app count and the
 * record count. Grouped records go to the folder loader with 16 instead of 1. accepts deletes
 * children's icons just as the all-apps task does.
 */
package app.scan.apk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.adapt.AppComponentHolder
import app.adapt.ResultConsumer
import app.adapt.StringDecoder
import app.adapt.Strings
import app.cache.dao.RecordBatchLoader
import app.download.ListItem
import app.junk.executor.BaseLayer
import app.keyboard.FileHelper
import app.scan.folder.filter.ScanFilter
import app.scan.folder.loader.DocumentTreeScanner
import app.scan.folder.loader.FolderLoader
import app.scan.folder.loader.FolderScanLoader

class LoggedAppsScanTask : ScanFilter() {
    /**
     * Replaced on each registerListener call that finds records, so only the most recent loader is
     * kept.
     */
    var strategy: FolderLoader? = null

    override fun registerListener(listener: ResultConsumer<ListItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.appContext()

        val appInfos = mutableListOf<PackageInfo>()
        val packageManager = context.packageManager
        // Excludes this app's own package and any app whose flags include FLAG_SYSTEM.
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            if (packageInfo == null) continue
            val appInfo = packageInfo.applicationInfo
            if (appInfo == null) continue
            val packageName = packageInfo.packageName
            // Skip this app and system apps
            if (packageName != context.packageName && (
                        appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) appInfos.add(packageInfo)
        }

        Log.i(StringDecoder.decode(byteArrayOf(), 102), Strings.decode(byteArrayOf(), 10) + appInfos.size)
        val packageNames = appInfos.map { it.packageName }
        val recordSource = RecordBatchLoader.instance.recordSource
        val records = recordSource.dao.findByPackageNames(packageNames)
        // onRecordsLoaded receives the result before the emptiness check, so it also sees a null
        // or empty list.
        recordSource.onRecordsLoaded(records)
        // With a null result the safe call makes the logged count read "null".
        Log.i(StringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 32) + records?.size)
        if (records.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 246))
            return false
        }

        val recordsByPackage = BaseLayer.groupRecords(packageNames, records)
        strategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            DocumentTreeScanner() else
            FolderScanLoader()

        // The other scan tasks pass 1 here.
        strategy?.loadFolders(recordsByPackage, listener,16)
        return true
    }

    /**
     * The first deletion that throws stops the loop and returns false; a null children list
     * returns true.
     */
    override fun accepts(item: ListItem): Boolean = try {
        item.children?.forEach { FileHelper.instance.delete(it.icon) }
        true
    } catch (e: Exception) {
        false
    }
}
