/*
 * Re-sorts the owner's media when the emitted Int id is in owner.selectedIds, and ignores any
 * other id.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer

internal class SelectedIdObserver<T>(private val owner: CleanupMediaFragment) : Observer<T> {
  override fun onChanged(value: T) {
    val selectedId = value as Int
    if (owner.selectedIds.contains(selectedId)) owner.sortMedia(selectedId)
  }
}
