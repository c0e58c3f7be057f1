package app.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// The config server's address is not in these sources: it comes from the "config.server.url"
// setting, this machine by default.
class ApiProvider private constructor() {

    val configApi = ConfigApi(System.getProperty("config.server.url", "http://127.0.0.1:8090/config"))

    class ConfigApi(private val url: String) {
        private val client = OkHttpClient()

        suspend fun fetch(): String = withContext(Dispatchers.IO) {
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
