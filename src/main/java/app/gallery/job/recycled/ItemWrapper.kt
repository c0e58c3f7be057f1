/*
 * Wraps a SearchRecord, exposing it as a mutable property typed Any.
 */
package app.gallery.job.recycled

import app.data.model.SearchRecord

class ItemWrapper(item: SearchRecord) {
    var item: Any = item
}
