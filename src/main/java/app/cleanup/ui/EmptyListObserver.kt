/*
 * Enables or disables the owner's primary and secondary buttons depending on whether an observed
 * list is empty. The emitted value must be a List, or the cast fails.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.runtime.calls.ViewCalls

internal class EmptyListObserver<T>(private val owner: ActionButtons) : Observer<T> {
  override fun onChanged(value: T) {
    // An empty list stops both buttons from taking clicks and pairs them with 0.5f. A non-empty
    // list restores clickability and pairs them with 1.0f.
    if ((value as List<*>).isEmpty()) {
      val primaryButton = ActionButtons.getBinding(owner).primaryButton
      primaryButton.isClickable = false
      ViewCalls.callWithFloat(byteArrayOf(), 149, ActionButtons.getBinding(owner).primaryButton, 0.5f)
      val secondaryButton = ActionButtons.getBinding(owner).secondaryButton
      secondaryButton.isClickable = false
      ActionButtons.getBinding(owner).secondaryButton.alpha = 0.5f
    } else {
      val primaryButton = ActionButtons.getBinding(owner).primaryButton
      primaryButton.isClickable = true
      ViewCalls.callWithFloat(byteArrayOf(), 45, ActionButtons.getBinding(owner).primaryButton, 1.0f)
      val secondaryButton = ActionButtons.getBinding(owner).secondaryButton
      secondaryButton.isClickable = true
      ActionButtons.getBinding(owner).secondaryButton.alpha = 1.0f
    }
  }
}
