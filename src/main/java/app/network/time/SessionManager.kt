/*
 * Keeps one lazily created SessionManager that builds a Credentials object and a CredentialHandler
 * on the first initialize call, then reuses them. Callers must run initialize before reading
 * handler or credentials, because lateinit fields throw until they are assigned. The store field
 * is never assigned in this class.
 */
package app.network.time

import app.network.time.sync.credentials.Credentials
import app.network.time.sync.handler.CredentialHandler
import app.ui.factory.result.ResultItemRequest
import app.util.text.codec.runtime.Check
import tools.text.codec.decoder.StringDecoder

class SessionManager {
    lateinit var handler: CredentialHandler
    lateinit var credentials: Credentials
    lateinit var store: ResultItemRequest

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { SessionManager() }

        fun getInstance(): SessionManager = instance

        init {
            Check.byteArrayOfInts(byteArrayOf(), 0xd0)
            StringDecoder.decode(byteArrayOf(), 33)
        }
    }

    fun initialize() {
        // Only handler is checked, so later calls keep the objects from the first call.
        if (!::handler.isInitialized) {
            val authToken = Check.byteArrayOfInts(byteArrayOf(), 0xd5)
            credentials = Credentials(
                authToken,
                StringDecoder.decode(byteArrayOf(), 229)
            )
            handler = CredentialHandler(
                credentials,
                StringDecoder.decode(byteArrayOf(), 63)
            )
        }
    }
}
