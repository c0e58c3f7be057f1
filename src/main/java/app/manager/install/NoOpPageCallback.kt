package app.manager.install

import app.manager.adapter.AppCleanupAdapter

/**
 * Item listener that does nothing
 */
class NoOpPageCallback : app.manager.adapter.CleanupItemDelegate.OnItemCheckedListener {

    override fun onItemChecked(position: Int) {}
}
