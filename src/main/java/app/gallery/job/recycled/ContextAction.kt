/*
 * Bundles an image item, stored as Any, with a context and an optional result callback.
 */
package app.gallery.job.recycled

import android.content.Context
import app.feature.gallery.entity.ActionResult
import app.media.model.ImageItem

class ContextAction (
    item: ImageItem,
    var context: Context,
    var callback: ((ActionResult) -> Unit)?
) {
    var item: Any = item
}
