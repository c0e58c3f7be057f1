/*
 * Builds a new PrefsStore on each call and serves as the lazy initializer of PrefsStore.instance.
 */
package app.storage

internal object StoreFactory : () -> PrefsStore {
	override fun invoke(): PrefsStore {
		return PrefsStore()
	}
}
