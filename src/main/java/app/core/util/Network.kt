/*
 * Picks the API by SDK level: transport capabilities from Android 10 (Q) onward, and the
 * deprecated NetworkInfo connected flag on earlier versions.
 */
package app.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/** Whether the device has a connected network (cellular, Wi-Fi or Ethernet). */
fun Context.isNetworkAvailable(): Boolean {
    // A missing connectivity service yields false instead of an exception.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val nc = cm.getNetworkCapabilities(cm.activeNetwork)
        // Null capabilities give false, and so does a network with none of these three transports.
        nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.isConnected == true
    }
}
