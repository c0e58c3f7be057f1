/*
 * Returns the system WifiManager through the application context; the cast throws if the service
 * comes back null or of another type.
 */
package app.util2

import android.net.wifi.WifiManager
import app.context.getAppContext
import app.support.text.codec.bytes.ByteStringLookup

object WifiUtil {
    init {
        ByteStringLookup.lookup(byteArrayOf(), 0x2e)
    }

    @JvmStatic
    fun getWifiManager(): WifiManager =
        getAppContext()
            .getSystemService(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 0x2d)) as WifiManager
}
