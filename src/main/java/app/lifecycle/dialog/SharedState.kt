/*
 * Process-wide singleton created lazily on first access to instance, holding an AtomicBoolean flag
 * that starts false.
 */
package app.lifecycle.dialog

import java.util.concurrent.atomic.AtomicBoolean
import app.ResourceIds

class SharedState private constructor() {

    companion object {
        val instance by lazy { SharedState() }

        init {
            ResourceIds.decode(byteArrayOf(), 92)
        }
    }

    val initialized = AtomicBoolean(false)

}
