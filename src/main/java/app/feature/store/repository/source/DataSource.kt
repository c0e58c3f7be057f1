package app.feature.store.repository.source

import network.data.ConnectInfo
import network.data.WifiInfo2

/** Where the network page's data comes from: the Wi-Fi networks around and the current connection. */
interface DataSource {

    suspend fun fetchAll(): List<WifiInfo2>?

    suspend fun fetchOne(): ConnectInfo
}
