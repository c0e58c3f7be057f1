package app.scan.folder.filter

import app.download.ListItem
import androidx.core.util.Consumer as ResultConsumer

abstract class ScanFilter {
    abstract fun isValid(item: ListItem): Boolean
    abstract fun filter(onValid: ResultConsumer<ListItem>): Boolean
}
