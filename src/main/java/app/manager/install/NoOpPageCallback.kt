package app.manager.install

import app.manager.adapter.AppCleanupAdapter

/**
 * Item listener that does nothing
 */
class NoOpPageCallback : AppCleanupAdapter.OnItemCheckedListener {

    override fun onItemChecked(position: Int) {}
}
