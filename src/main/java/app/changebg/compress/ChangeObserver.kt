/*
 * Forwards each content-change notification to the callback with its selfChange flag, dispatched
 * through the given handler.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(val callback: (b: Boolean) -> Unit, handler: Handler) :
    ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
