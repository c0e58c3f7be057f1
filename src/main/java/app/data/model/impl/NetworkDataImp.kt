/*
 * Supplies the data source's two reads on the IO dispatcher: the last Wi-Fi scan as a list, and
 * the current connection's name and state. Each call looks up the system services again through
 * the app context, so nothing is cached between calls.
 */
package app.data.model.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.context.AppContext
import app.feature.store.repository.source.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.data.ConnectInfo
import network.data.WifiInfo2

/** Reads the connection and the last Wi-Fi scan from the system's connectivity and Wi-Fi services. */
class NetworkDataImp : DataSource {

    private val context: Context
        get() = AppContext.getAppContext()

    private val wifiManager: WifiManager?
        get() = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    override suspend fun fetchAll(): List<WifiInfo2>? = withContext(Dispatchers.IO) {
        try {
            // Without a Wi-Fi service the result is null; a SecurityException caught below gives
            // null too.
            val manager = wifiManager ?: return@withContext null
            val current = manager.connectionInfo?.bssid
            (manager.scanResults ?: emptyList()).filter { it.SSID.isNotEmpty() }.map {
                WifiInfo2(
                    it.SSID, it.BSSID, WifiManager.calculateSignalLevel(it.level, 5), it.BSSID == current,
                    it.capabilities.contains("WEP") || it.capabilities.contains("PSK") || it.capabilities.contains("EAP"),
                    it.capabilities
                )
            }
        } catch (e: SecurityException) {
            null
        }
    }

    override suspend fun fetchOne(): ConnectInfo = withContext(Dispatchers.IO) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        when {
            // No capabilities gives an empty name with state none. Wi-Fi reports the SSID with its
            // quotes trimmed, and any other transport reports the operator name.
            capabilities == null -> ConnectInfo("", ConnectInfo.State.none)
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                ConnectInfo(wifiManager?.connectionInfo?.ssid?.trim('"') ?: "", ConnectInfo.State.ok)
            else -> ConnectInfo(
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: "",
                ConnectInfo.State.ok
            )
        }
    }
}
