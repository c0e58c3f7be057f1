/*
 * Stores a menu item id with the current timestamp in the saved settings, adding it only when no
 * stored pair already carries that id.
 */
package app.menu.view

import app.storage4.ItemList
import app.storage4.LongIntPair
import app.storage4.SettingsStore

/**
 * 记录菜单项被访问的时间
 */
fun recordVisit(item: Int) {
    val repository = SettingsStore()

    val settings = repository.load()
    if (settings != null) {
        val items = settings.items.orEmpty().toMutableList()
        // 列表中不含该值时追加一条带时间戳的记录
        val contains = items.any { it.version == item }
        if (!contains) {
            items.add(LongIntPair(System.currentTimeMillis(), item))
        }
        settings.items = items
        repository.save(settings)
    } else {
        // No saved settings yet, so a new list holding just this entry is saved.
        val items = mutableListOf<LongIntPair>()
        items.add(LongIntPair(System.currentTimeMillis(), item))
        val newSettings = ItemList(items = items)
        repository.save(newSettings)
    }
}
