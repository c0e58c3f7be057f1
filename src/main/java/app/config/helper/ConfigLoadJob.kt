/*
 * Fetches the config through the config API and publishes it to the config store's callbacks as a
 * Resource: status 0 with the config, or 1 with the error message.
 */
package app.config.helper

import app.download.Resource
import app.image.config.ConfigStore
import app.network.ApiProvider
import decoder.StringDecoder

suspend fun loadConfig()  {
    val resource = try {
        val config = ConfigHelper.fetchConfig(ApiProvider.getInstance().configApi)
        Resource(
            0,
            StringDecoder.decode(byteArrayOf(), 227),
            config
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Resource(
            1,
            e.message)
    }
    // Runs after either branch, so subscribers also learn of failures.
    ConfigStore.getInstance().callbacks.publish(resource)
}
