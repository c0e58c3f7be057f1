/*
 * Runs the record lookup and folder scan for the single package given to the constructor. Unlike
 * the installed-app scans, it sends the listener one blank item before returning false when no
 * records are found. accepts deletes each child's destination rather than its icon.
 */
package app.scan.apk

import android.os.Build
import android.util.Log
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

class PackageScanTask(var packageName: String,label:String) : ScanFilter() {
    var strategy: FolderLoader? = null

    override fun registerListener(listener: ResultConsumer<ListItem>): Boolean {
        // An empty name returns false before any lookup, and the listener gets nothing.
        if (packageName.isEmpty())return false

        val records = RecordBatchLoader.instance.lookupMany(listOf(packageName))
        Log.i(Strings.decode(byteArrayOf(), 204)+packageName,StringDecoder.decode(byteArrayOf(), 216)+records?.size)
        if (records.isNullOrEmpty()) {
            Log.e(Strings.decode(byteArrayOf(), 29)+packageName,StringDecoder.decode(byteArrayOf(), 130))
            // The item has empty title and subtitle, a null icon, id 0 and no children.
            listener.accept(ListItem(title = "", subtitle = "", icon = null, id = 0L, children = null))
            return false
        }

        strategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            DocumentTreeScanner() else
            FolderScanLoader()
        // Grouping uses a one-element name list, so the map handed to the loader covers only this
        // package.
        strategy?.loadFolders(BaseLayer.groupRecords(listOf(packageName), records), listener,1)
        return true
    }

    override fun accepts(item: ListItem): Boolean = try {
        // Each child's destination goes to FileHelper; the first one that throws stops the loop
        // and returns false.
        item.children?.forEach { FileHelper.instance.delete(it.destination) }
        true
    } catch (e: Exception) {
        false
    }
}
