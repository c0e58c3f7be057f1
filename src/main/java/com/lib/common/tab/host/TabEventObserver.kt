package com.lib.common.tab.host

import androidx.lifecycle.Observer

/**
 * Selects the tab whose type is posted on the bus.
 */
class TabEventObserver(private val controller: TabController) : Observer<Int> {
    override fun onChanged(type: Int) {
        controller.select(type)
    }
}
