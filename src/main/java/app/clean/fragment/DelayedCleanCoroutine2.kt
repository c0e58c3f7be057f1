package app.clean.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

internal class DelayedCleanCoroutine2 : suspend () -> Boolean {
    /** The form the QQ clean calls it in (`AppInfo(null)`). */
    constructor(completion: Continuation<Boolean>?) : this()

    constructor()

    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
