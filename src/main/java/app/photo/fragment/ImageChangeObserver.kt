/*
 * Forwards each content-change notification and its selfChange flag to the supplied callback.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class ImageChangeObserver(val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
