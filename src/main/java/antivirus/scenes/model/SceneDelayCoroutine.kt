/*
 * Suspends the caller for 700 ms, then returns true.
 */
package antivirus.scenes.model

import app.base.kit.coroutine.util.time.delayMillis

object SceneDelayCoroutine {

    suspend fun execute(): Boolean {
        delayMillis(700L)
        return true
    }
}
