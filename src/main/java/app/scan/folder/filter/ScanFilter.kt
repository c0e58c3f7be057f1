/*
 * Declares the contract for a filter that tests list items and registers a listener for results.
 */
package app.scan.folder.filter

import app.download.ListItem
import initialIndex.core.util.function.ResultConsumer

abstract class ScanFilter {
    abstract fun accepts(item: ListItem): Boolean
    abstract fun registerListener(consumer: ResultConsumer<ListItem>): Boolean
}
