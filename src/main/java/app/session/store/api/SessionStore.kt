/*
 * Contract for saving and loading a MenuItemList, with save reporting success.
 */
package app.session.store.api

import app.mine.model.MenuItemList

interface SessionStore {
    fun save(config: MenuItemList): Boolean

    fun load(): MenuItemList?
}
