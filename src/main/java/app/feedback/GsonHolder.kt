package app.feedback

import com.google.gson.Gson

/**
 * Holds a lazily created, shared Gson instance.
 */
object GsonHolder {
    // The Gson instance is created on first access and then reused.
    val gsonLazy = lazy {
        Gson()
    }
}
