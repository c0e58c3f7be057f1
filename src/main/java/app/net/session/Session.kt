/*
 * Declares the session contract: start loading, attach a loader, and move between states, with an
 * empty reason by default.
 */
package app.net.session

import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.net.request.TypedName

interface Session {
    val windowSize: Int
    val status: Int
    val parent: TypedName

    fun start()
    fun attach(slot: CachedAdLoader?)
    fun transition(state: AdState, reason: String = "")
}
