package app.scan.folder.filter

import app.download.ListItem
import initialIndex.core.util.function.ResultConsumer

abstract class ScanFilter {
    abstract fun isValid(item: ListItem): Boolean
    abstract fun filter(onValid: ResultConsumer<ListItem>): Boolean
}
