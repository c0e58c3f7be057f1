/*
 * Builds one ListItem from a MediaStoreHelper query and passes it to the caller's consumer.
 * registerListener queries with the application context, wraps each result in a DownloadInfo, and
 * sums the result sizes into the group's id. It sets the DownloadInfo list as the group's children
 * before making a single accept call.
 */
package app.logs.scan

import app.base.di.AppComponentHolder
import app.download.DownloadInfo
import app.download.KeyValue
import app.download.ListItem
import app.gallery.media.MediaStoreHelper
import app.scan.folder.filter.ScanFilter
import tools.text.codec.decoder.StringDecoder.decode
import androidx.core.util.Consumer as oOoOo
import runtime.strings.Strings

class RecordLoader : ScanFilter() {

    override fun accepts(item: ListItem) = true
    override fun registerListener(listItem: oOoOo<ListItem>): Boolean {
        val records = ListItem(2,
                decode(byteArrayOf(), 237),
                decode(byteArrayOf(), 39), null, 0L,
                KeyValue(decode(byteArrayOf(), 58), decode(byteArrayOf(), 22)))
        val images = MediaStoreHelper().queryItems(AppComponentHolder.baseAppComponent.context, Strings.decode(byteArrayOf(), 206), 1, Int.MAX_VALUE)

        val files: ArrayList<DownloadInfo> = ArrayList()

        var size = 0L
        for (media in images) {
            // A null dateAdded becomes 0L and a null title becomes an empty string; the query
            // result itself is kept as the payload.
            files.add(DownloadInfo(null, 0, 1, decode(byteArrayOf(), 93), decode(byteArrayOf(), 84), media.dateAdded ?: 0L, media.size, media.title ?: "",
                    media))
            size += media.size
        }
        records.children = files
        // As in LogScanner, id carries the summed size, so an empty query yields a group with id 0
        // and no children.
        records.id = size
        listItem.accept(records)
        return true
    }
}
