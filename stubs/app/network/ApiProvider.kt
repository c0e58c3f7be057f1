// Stand-in for the config SDK's API provider (not served). Its config service has no server to
// reach: each fetch fails with an IOException, as an unreachable server would.
package app.network

import java.io.IOException

class ApiProvider private constructor() {

    val configApi = ConfigApi()

    class ConfigApi {
        suspend fun fetch(): String = throw IOException("config server not reachable")
    }

    companion object {
        private val instanceLazy = lazy { ApiProvider() }

        @JvmStatic
        fun getInstance(): ApiProvider = instanceLazy.value
    }
}
