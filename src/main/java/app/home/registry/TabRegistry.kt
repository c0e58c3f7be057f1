package app.home.registry

import app.home.tab.TabItem
import java.util.LinkedHashMap

/**
 * Tab Registry
 *
 * Manages tab item registration and retrieval by type.
 */
class TabRegistry {
    private val itemMap: MutableMap<Int, TabItem> by lazy { LinkedHashMap<Int, TabItem>() }

    /**
     * Register a tab item
     */
    fun register(item: TabItem) {
        itemMap[item.type] = item
    }

    /**
     * Get tab item by type, or null if none is registered
     */
    fun get(type: Int): TabItem? {
        return itemMap[type]
    }

    /**
     * Get all registered tab items
     */
    fun getItems(): MutableMap<Int, TabItem> {
        return itemMap
    }

    companion object {
        val instance: TabRegistry by lazy { TabRegistry() }

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57)
        }
    }
}
