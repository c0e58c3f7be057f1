package app.utils.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is AppCompatActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
