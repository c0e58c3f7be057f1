/*
 * A Kotlin object whose nested AdLogger object gathers static helpers; @JvmStatic lets Java call
 * them as plain static methods. AdLogger wraps each Log level under several alias names and adds
 * dp/px conversion, lazy and map builders, line appends to a file, and int preferences. It also
 * has view detach and clear helpers. The preference helpers read the context from the
 * AppContextHolder singleton, so that holder must have a context before they are called.
 */
package ad.common.util.log.base

import adsdk.ads.manager.core.AppContextHolder
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import kotlin.math.roundToInt

object ArrayHelpers {

    private const val TAG = "AdLogger"

    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level.coerceIn(Log.VERBOSE, Log.ASSERT))

    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> asIterable(array: Array<T>): Iterable<T> = array.asIterable()

    object AdLogger {

        @JvmStatic
        fun isLoggable(level: Int): Boolean = ArrayHelpers.isLoggable(level)

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            // toString on a null String? yields "null", so Log never receives a null message.
            Log.v(tag, msg.toString())
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            Log.d(tag, msg.toString())
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            Log.i(tag, msg.toString())
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            Log.w(tag, msg.toString())
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            Log.e(tag, msg.toString())
        }

        @JvmStatic
        fun debug(tag: String?, msg: String?) = d(tag, msg)

        @JvmStatic
        fun logDebug(tag: String?, msg: String?) = d(tag, msg)

        @JvmStatic
        fun info(tag: String?, msg: String?) = i(tag, msg)

        @JvmStatic
        fun logInfo(tag: String?, msg: String?) = i(tag, msg)

        @JvmStatic
        fun log(tag: String?, msg: String?) = i(tag, msg)

        @JvmStatic
        fun warn(tag: String?, msg: String?) = w(tag, msg)

        @JvmStatic
        fun logWarning(tag: String?, msg: String?) = w(tag, msg)

        @JvmStatic
        fun error(tag: String?, msg: String?) = e(tag, msg)

        @JvmStatic
        fun logError(tag: String?, msg: String?) = e(tag, msg)

        @JvmStatic
        fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dip2px(context, dp)

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = dip2px(context, dp)

        @JvmStatic
        fun px2dip(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun pxToDp(context: Context, px: Float): Int = px2dip(context, px)

        @JvmStatic
        fun toRoundedInt(value: Float): Int = value.roundToInt()

        @JvmStatic
        fun compare(a: Long, b: Long): Int = a.compareTo(b)

        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun mapOf(vararg pairs: Pair<String, String>): Map<String, String> = pairs.toMap()

        @JvmStatic
        fun toMap(vararg pairs: Pair<String, String>): Map<String, String> = pairs.toMap()

        @JvmStatic
        fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = pairs.toMap()

        @JvmStatic
        fun toParams(vararg pairs: Pair<String, String>): Map<String, String> = pairs.toMap()

        @JvmStatic
        fun getValue(map: Map<String, String>?, key: String): String = map?.get(key) ?: ""

        @JvmStatic
        fun writeFile(path: String, content: String) {
            val file = File(path)
            // Creates missing parent folders; a bare file name has no parent and resolves against
            // the working directory. If the folders cannot be made, appendText throws.
            file.parentFile?.mkdirs()
            // Appends rather than overwrites, one line per call, in UTF-8.
            file.appendText(content + "\n")
        }

        private fun prefs(name: String) =
            AppContextHolder.getInstance().context.getSharedPreferences(name, Context.MODE_PRIVATE)

        @JvmStatic
        fun putInt(name: String, key: String, value: Int) {
            // apply writes to disk in the background, but a getInt right after it already sees the
            // new value.
            prefs(name).edit().putInt(key, value).apply()
        }

        @JvmStatic
        fun getInt(name: String, key: String, defValue: Int): Int = prefs(name).getInt(key, defValue)

        @JvmStatic
        fun putIntPref(name: String, key: String, value: Int) = putInt(name, key, value)

        @JvmStatic
        fun getIntPref(name: String, key: String, defValue: Int): Int = getInt(name, key, defValue)

        @JvmStatic
        fun hide(view: View?) {
            // GONE also frees the view's layout space; a null view is ignored.
            view?.visibility = View.GONE
        }

        @JvmStatic
        fun removeFromParent(view: View?) {
            (view?.parent as? ViewGroup)?.removeView(view)
        }

        @JvmStatic
        fun destroyView(view: View?) {
            if (view is ViewGroup) {
                // Clears a group's children first, then detaches the view itself; a plain view is
                // only detached.
                view.removeAllViews()
            }
            removeFromParent(view)
        }

        @JvmStatic
        fun releaseView(view: View?) = destroyView(view)

        @JvmStatic
        fun releaseViews(group: ViewGroup?) {
            // Only clears the children; the group stays attached to its parent.
            group?.removeAllViews()
        }

        @JvmStatic
        fun recycleView(group: ViewGroup?) = destroyView(group)

        @JvmStatic
        fun isCustomSplash(activity: Activity): Boolean =
            activity.resources.getIdentifier("vigame_splash_bg", "drawable", activity.packageName) != 0

        @JvmStatic
        fun updateImageView(imageView: ImageView) {
            val context = imageView.context
            // Shows the app's own icon, as the package manager reports it.
            imageView.setImageDrawable(context.packageManager.getApplicationIcon(context.applicationInfo))
        }

        /** Takes a closed ad view off the screen. */
        @JvmStatic
        fun dismiss(host: View?) {
            (host?.parent as? ViewGroup)?.removeView(host)
        }
    }
}
