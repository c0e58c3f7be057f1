package network.data

import app.feature.store.repository.source.DataSource
import app.data.model.impl.NetworkDataImp
import common.data.holder.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {
    companion object {
        private val instance by lazy { NetworkData() }
        @JvmName("requireInstance")
        fun getInstance() = instance

        fun get() = instance

        /** Reloads the connection info; the phone-speed scene calls it on the class and reads the holder after. */
        fun loadConnectInfo(): NetworkData = instance.apply { loadConnectInfo() }
    }

    private val repository: DataSource by lazy { NetworkDataImp() }

    private val scope: CoroutineScope by lazy { MainScope() }
    val connectInfo = ValueHolder<ConnectInfo>()
    private val firstReservedHolder = ValueHolder<Any>()
    private val wifiInfoList         = ValueHolder<List<WifiInfo2>>()
    private val secondReservedHolder = ValueHolder<Any>()

    // Loads the connection info and the stored Wi-Fi list as soon as the instance is created.
    init {
        loadConnectInfo()
        scope.launch {
            repository.fetchAll()?.apply { wifiInfoList.value = this }
        }
    }

    fun loadConnectInfo() {
        scope.launch {
            connectInfo.value = repository.fetchOne()
        }
    }
}
