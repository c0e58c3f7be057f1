/*
 * Hands each new value, null included, to an ExitStringTask launched in appScope, so onChanged
 * returns without waiting for that work.
 */
package app.background.edit.handler

import androidx.lifecycle.Observer
import app.async.coroutine.core.scope.ext.appScope
import app.async.coroutine.core.scope.ext.launchTask
import vfx.background.BackgroundEditActivity

class ExitStringObserver<T>(val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        appScope().launchTask(block = ExitStringTask(this, value, null))
    }
}
