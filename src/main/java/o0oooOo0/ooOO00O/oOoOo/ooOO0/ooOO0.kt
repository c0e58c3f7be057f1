/*
 * Forwards each call unchanged to SpanHelper or Outlines, so callers reach those helpers through
 * this object's names; apart from two small string helpers it adds no logic. Several names share
 * one target: message and append each have four aliases, while sendEvent, setVisibility,
 * builderFor and finish each have two, so changing a target changes every alias of it. The bytes
 * and index arguments go straight to Outlines, which decides what they mean.
 */
package o0oooOo0.ooOO00O.oOoOo.ooOO0

import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import app.common.span.SpanHelper
import app.core.util.EventTracker
import tools.text.codec.outline.Outlines

/** [Outlines] under the obfuscated names that its callers use. */
object ooOO0 {
    /** The span helpers ([SpanHelper]) under the names the network scene calls here. */
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        SpanHelper.setColorSpan(color, spannable, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        SpanHelper.setStyleSpan(style, spannable, start, end, flags)

    /**
     * This is one of the four aliases of Outlines.message; each returns a String, while the append
     * aliases return a StringBuilder.
     */
    @JvmStatic
    fun OooOoo0(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * This is one of the four aliases of Outlines.append; it takes the same parameters as the
     * message aliases but returns a StringBuilder.
     */
    @JvmStatic
    fun o000OooO(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Outlines.append(bytes, index, builder, value)

    /**
     * The returned HashMap may hold null values, which matches the params type that the sendEvent
     * aliases accept.
     */
    @JvmStatic
    fun o00o0oOO(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        Outlines.paramsOf(bytes, index, value)

    /**
     * params may be null and is passed on unchanged; oO000oOO below has the same target.
     */
    @JvmStatic
    fun o0O0Ooo0(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        Outlines.sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun o0OoOOOo(bytes: ByteArray, index: Int, value: Boolean?): Boolean = Outlines.booleanOf(bytes, index, value)

    @JvmStatic
    fun o0o00o(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        Outlines.decorView(bytes, index, window, statusBarColor)

    /**
     * Both the RecyclerView and the returned adapter may be null.
     */
    @JvmStatic
    fun o0oOoOoO(bytes: ByteArray, index: Int, recyclerView: RecyclerView?): RecyclerView.Adapter<*>? =
        Outlines.adapterOf(bytes, index, recyclerView)

    /**
     * Has the same target as oO0oo0o; view may be null.
     */
    @JvmStatic
    fun o0ooOooo(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        Outlines.setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun oO000oOO(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        Outlines.sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun oO000oo0(bytes: ByteArray, index: Int, target: Any?): StringBuilder = Outlines.builderFor(bytes, index, target)

    /**
     * finish takes the builder and returns a String; oo0O0ooO is its second alias.
     */
    @JvmStatic
    fun oO00OOOO(bytes: ByteArray, index: Int, builder: StringBuilder): String = Outlines.finish(bytes, index, builder)

    @JvmStatic
    fun oO0O0OO(bytes: ByteArray, index: Int, view: View?, alpha: Float) = Outlines.setAlpha(bytes, index, view, alpha)

    @JvmStatic
    fun oO0oo0o(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        Outlines.setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun oO0ooO0O(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Outlines.append(bytes, index, builder, value)

    @JvmStatic
    fun oOOO0OO(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        Outlines.displayMetrics(bytes, index, resources)

    @JvmStatic
    fun oOOO0o0o(bytes: ByteArray, index: Int, value: Any?): Bundle = Outlines.bundleOf(bytes, index, value)

    /**
     * flags is handed to Outlines.setSystemUiVisibility unchanged, along with a view that may be
     * null.
     */
    @JvmStatic
    fun oOoOOO0o(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        Outlines.setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun oOooo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun oo0O0O(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun oo0O0O0o(bytes: ByteArray, index: Int, target: Any?): StringBuilder = Outlines.builderFor(bytes, index, target)

    @JvmStatic
    fun oo0O0ooO(bytes: ByteArray, index: Int, builder: StringBuilder): String = Outlines.finish(bytes, index, builder)

    /** A builder that starts with [value]. */
    @JvmStatic
    fun oo0o(value: String?): StringBuilder = StringBuilder(value.toString())

    @JvmStatic
    fun oo0Oo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Outlines.append(bytes, index, builder, value)

    @JvmStatic
    fun oo0o0oOO(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Outlines.append(bytes, index, builder, value)

    @JvmStatic
    fun oooO000O(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * Unlike the others, takes a second byte array and a Charset besides bytes and index.
     */
    @JvmStatic
    fun o0oO0Ooo(bytes: ByteArray, index: Int, source: ByteArray, charset: java.nio.charset.Charset): String =
        Outlines.decodeString(bytes, index, source, charset)

    /** [first] followed by [second] (Kotlin's string plus). */
    @JvmStatic
    fun oo0OO0OO(first: String?, second: Any?): String = first + second
}
