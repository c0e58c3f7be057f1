package kotlinx.coroutines.android

import android.os.Build

import androidx.annotation.Keep

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlinx.coroutines.CoroutineExceptionHandler

import shaded.coroutines.AbstractCoroutineContextElement
import shaded.coroutines.CoroutineContext

// Reflective access to handler on Android
@Keep
class AndroidExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /*
     * Cached lookup of Thread.getUncaughtExceptionPreHandler: `this` while not looked up yet,
     * afterwards the method, or null if it is not available.
     */
    @Volatile
    private var _preHandler: Any? = this

    private fun preHandler(): Method? {
        var result = _preHandler
        if (result !== this) return result as Method? // either pre-handler m or null
        // try once and store result just once
        result = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf { m ->
                // Only a public static method can be used
                Modifier.isPublic(m.modifiers) && Modifier.isStatic(m.modifiers)
            }
        } catch (t: Throwable) { null }
        _preHandler = result
        return result
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val currentThread = Thread.currentThread()
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the thread's own uncaught exception handler is called directly
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        } else {
            preHandler()?.invoke(null)?.let { preHandler ->
                (preHandler as? Thread.UncaughtExceptionHandler)?.uncaughtException(currentThread, exception)
            }
        }
    }
}
