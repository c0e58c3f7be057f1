/*
 * Initializer for the repository's lazy session; each invoke builds a new SessionStore.
 */
package app.phrase.data

import session.store.SessionStore

internal object PhraseIndexFactory : () -> SessionStore {
    override fun invoke(): SessionStore = SessionStore()
}
