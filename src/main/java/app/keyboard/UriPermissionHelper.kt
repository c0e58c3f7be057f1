/*
 * Stores a tree URI picked through an intent and takes persistable read and write access to it,
 * then checks later whether a matching read grant still exists. The callback field is notified
 * with the supported flag on every persistUri call, before any other work.
 */
package app.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import com.strings.keyed.codec.bytes.ByteStringDecoder

object UriPermissionHelper {

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun persistUri(context: Context, data: Intent?, supported: Boolean) {
        // Runs even when data is null or has no URI, so the listener always learns the flag.
        callback?.invoke(supported)
        if (data == null) return
        val treeUri = data.data ?: return
        
        // Save to SharedPreferences
        val sharedPref = context.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 142), Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString(ByteStringDecoder.decode(byteArrayOf(), 160), treeUri.toString())
            // apply writes asynchronously, so an immediate read from another process may not see
            // the new URI yet.
            apply()
        }
        
        // Grant persistable permission
        val contentResolver = context.contentResolver
        // Keeps only the read and write grant bits from the result intent; the platform throws if
        // the URI was not granted as persistable.
        val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        contentResolver.takePersistableUriPermission(treeUri, takeFlags)
    }

    @JvmStatic
    fun hasPersistedUri(context: Context): Boolean {
        // Before Android 11 this returns true without checking any grants.
        if (!isAndroid11OrAbove()) return true
        
        try {
            val contentResolver = context.contentResolver
            val permissions = contentResolver.persistedUriPermissions
            // Matches only a read grant whose URI string equals the decoded value exactly, and a
            // lookup failure counts as no grant.
            return permissions.any { it.isReadPermission && it.uri.toString() == ByteStringDecoder.decode(byteArrayOf(), 21) }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun isAndroid11OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmField
    var callback: ((Boolean) -> Unit)? = null
}
