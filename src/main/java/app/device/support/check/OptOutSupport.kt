package app.device.support.check

import android.net.Uri
import app.keyboard.AppContextHolder
import lib.strings.codec.core.StringDecoder

/** Whether the system's tracking opt-out provider, which `OptOutProvider` writes to, is on this device. */
object OptOutSupport {
    fun isAvailable(): Boolean {
        val authority = Uri.parse(StringDecoder.decode(byteArrayOf(), 22)).authority ?: return false
        return AppContextHolder.context.packageManager.resolveContentProvider(authority, 0) != null
    }
}
