/*
 * Receives item-checked positions from the cleanup item delegate and discards them without effect.
 */
package app.manager.install

import app.manager.adapter.CleanupItemDelegate

class EmptyIntCallbackB : CleanupItemDelegate.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
