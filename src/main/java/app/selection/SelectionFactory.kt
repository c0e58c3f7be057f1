/*
 * Builds a fresh SelectionStore on each call and serves as the lazy initializer of
 * SelectionStore.instance.
 */
package app.selection

internal object SelectionFactory : () -> SelectionStore {
	override fun invoke(): SelectionStore {
		return SelectionStore()
	}
}
