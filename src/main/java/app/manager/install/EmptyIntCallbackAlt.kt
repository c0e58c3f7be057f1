/*
 * Item-checked listener whose handler does nothing, so any checked position is ignored.
 */
package app.manager.install

import app.manager.adapter.CleanupItemDelegate

class EmptyIntCallbackAlt : CleanupItemDelegate.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
