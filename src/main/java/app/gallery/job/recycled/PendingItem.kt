/*
 * Holds a SearchRecord in a mutable property typed Any.
 */
package app.gallery.job.recycled

import app.data.model.SearchRecord

class PendingItem (item: SearchRecord) {
    var item: Any = item
}
