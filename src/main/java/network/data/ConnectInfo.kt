package network.data

/** The current connection: its name (the Wi-Fi's SSID or the mobile operator) and whether there is one. */
data class ConnectInfo(val name: String, val state: State) {

    enum class State {
        ok,
        none
    }
}
