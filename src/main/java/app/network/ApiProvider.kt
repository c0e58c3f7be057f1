package app.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.http.HttpClientFactory
import okhttp3.Request

// The config server's address is not in these sources: it comes from the "config.server.url"
// setting, read at each fetch; without one there is no server to ask.
class ApiProvider private constructor() {

    val configApi = ConfigApi()

    class ConfigApi {
        private val client = HttpClientFactory.create(false, false)

        suspend fun fetch(): String = withContext(Dispatchers.IO) {
            val url = System.getProperty("config.server.url") ?: throw IOException("no config server address")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("config fetch failed: ${response.code}")
                response.body!!.string()
            }
        }
    }

    companion object {
        private val instanceLazy = lazy { ApiProvider() }

        @JvmStatic
        fun getInstance(): ApiProvider = instanceLazy.value
    }
}
