package kotlinx.coroutines

import java.lang.reflect.InvocationTargetException

import shaded.coroutines.CoroutineContext

/**
 * Handler of uncaught exceptions, registered in the coroutine context under [Key].
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {

    /**
     * Handles [exception] that was thrown in the given [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)

    /**
     * Key for [CoroutineExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler> {
        // Interface constant, initialised through [begin]
        @JvmField
        val marker: Int = begin()

        @JvmStatic
        fun begin(): Int = 0
    }
}
