/*
 * Owns one MenuConfigStore, created when the repository is constructed.
 */
package app.action.dispatch

class MenuRepository {
    val configStore = MenuConfigStore()
}
