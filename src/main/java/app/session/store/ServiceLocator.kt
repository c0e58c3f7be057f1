/*
 * Supplies a SessionStore, creating the Gson-backed store only on first access.
 */
package app.session.store

import app.session.store.api.SessionStore
import app.session.store.impl.GsonSessionStore

class ServiceLocator {
    val storage: Lazy<SessionStore> = lazy { GsonSessionStore() }
}
