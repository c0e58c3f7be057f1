/*
 * Downloads the text body at the given URL through the config's default provider, returning an
 * empty string if anything throws.
 */
package app.news.baidu

// Fetches raw ttConfig body from the network.
internal class FetchTtConfig(
    private val config: NewsConfigImpl,
    private val url: String,
) {
    suspend fun getTTConfig(): String {
        return try {
            val call = config.defaultProvider.value.fetch(url)
            // Waits for the call to finish, then reads the whole response body as one string.
            call.await().string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
