package com.setting.core.tab.manager

import com.lib.common.tab.host.model.TabItem

/**
 * Registry of the main screen's tabs by type, and their configuration.
 * Without a configuration from the server the registered tabs make it: all of them in
 * the order they were registered, the first one opened for guests and users alike.
 */
class TabManager private constructor() {
    private val registeredTabs: MutableMap<Int, TabItem> = LinkedHashMap()

    fun register(item: TabItem) {
        registeredTabs[item.type] = item
    }

    fun getRegisteredTabs(): MutableMap<Int, TabItem> = registeredTabs

    fun getConfig(): TabConfig? {
        if (registeredTabs.isEmpty()) {
            return null
        }
        val items = registeredTabs.values.map { TabConfig.Item(0, it.type, null) }
        val first = items[0].type
        return TabConfig(items, first, first)
    }

    companion object {
        private val lazyInstance: Lazy<TabManager> = lazy { TabManager() }

        @JvmStatic
        fun getInstance(): TabManager = lazyInstance.value
    }
}
