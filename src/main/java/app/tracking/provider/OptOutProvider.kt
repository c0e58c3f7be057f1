/*
 * Reads and writes the tracking opt-out flag through a ContentProvider whose URI and column names
 * come from decoded strings. setTrackingEnabled stores the package name with the inverted flag and
 * treats any non-negative row count as success. isTrackingEnabled passes the package name as the
 * selection and reads a Boolean from the cursor extras.
 */
package app.tracking.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.text.codec.util.core.TextDecoder
import lib.strings.codec.core.StringDecoder

internal class OptOutProvider : OptOutContract {
    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 242)
            StringDecoder.decode(byteArrayOf(), 228)
            StringDecoder.decode(byteArrayOf(), 18)
        }
    }

    override fun setTrackingEnabled(
        context: Context,
        enabled: Boolean
    ): Boolean {
        return context.contentResolver.update(
            Uri.parse(StringDecoder.decode(byteArrayOf(), 22)),
            ContentValues().apply {
                put(StringDecoder.decode(byteArrayOf(), 64), context.packageName)
                put(
                    TextDecoder.decode(byteArrayOf(), 180),
                    !enabled
                )
            },
            null, null
        ) >= 0

    }

    override fun isTrackingEnabled(context: Context): Boolean {
        // A null cursor yields false, so tracking reads as disabled when the query returns
        // nothing.
        return context.contentResolver.query(
            Uri.parse(TextDecoder.decode(byteArrayOf(), 116)),
            null,
            context.packageName, null, null
        )
            ?.let {
                // Stays false when the cursor has no extras, which after inversion reports
                // tracking enabled.
                var result = false
                it.extras?.let { bundle ->
                    result =
                        bundle.getBoolean(TextDecoder.decode(byteArrayOf(), 81))
                }
                it.close()
                // The provider reports the opposite flag.
                !result
            }
            ?: false
    }
}
