/*
 * Handles an arriving ResultBox only while ResultHolder.pending is null. Otherwise the owner's
 * pendingReset is left untouched.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.model.ResultBox
import app.model.ResultHolder

class PendingResetObserver<T>(private val owner: ModeController) : Observer<T> {

  override fun onChanged(value: T) {
    val resultBox = value as ResultBox
    if (ResultHolder.pending == null) {
      // Only a result of -1 invokes the callback. Any other result clears it without running it.
      if (resultBox.result == -1) {
        val pendingReset = owner.pendingReset
        pendingReset?.invoke()
      }
      owner.pendingReset = null
    }
  }
}
