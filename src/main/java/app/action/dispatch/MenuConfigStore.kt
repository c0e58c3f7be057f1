/*
 * Delegates all SessionStore calls to its own GsonSessionStore and loads the menu item list.
 */
package app.action.dispatch

import app.mine.model.MenuItemList
import app.session.store.api.SessionStore
import app.session.store.impl.GsonSessionStore

class MenuConfigStore : SessionStore by GsonSessionStore() {
    fun loadConfig(): MenuItemList? = load()
}
