/*
 * Accepts item-checked callbacks from the cleanup item delegate and ignores every position.
 */
package app.manager.install

import app.manager.adapter.CleanupItemDelegate

class EmptyIntCallback : CleanupItemDelegate.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
