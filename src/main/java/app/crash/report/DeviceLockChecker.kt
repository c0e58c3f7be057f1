/*
 * Reports whether the keyguard is locked, giving false when the decoded-name system service is
 * absent or not a KeyguardManager.
 */
package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import app.text.decode.bytes.impl.StringDecoder

object DeviceLockChecker {
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(
            StringDecoder.decode(byteArrayOf(), 186)
        ) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
