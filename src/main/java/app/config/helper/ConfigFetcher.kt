/*
 * Loads the parameter list from the remote config store and publishes it to the request config's
 * state as a Resource, then returns the loader's current result.
 */
package app.config.helper

import app.core.remote.config.store.RemoteConfigStore
import app.download.Resource
import app.image.config.RequestConfig
import app.net.request.ParamList
import guard.strings.runtime.codec.StringDecoder

/**
 * Loads the parameter list, publishes it as a [Resource] and returns the loader's current result.
 */
class ConfigFetcher {


    suspend operator fun invoke(): Any? {
        val resource: Resource<ParamList> = try {
            val paramList = ConfigLoader.loadParams(RemoteConfigStore.getInstance().config)
            Resource(0, StringDecoder.decode(byteArrayOf(), 227), paramList)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes a status-1 Resource holding its message instead of escaping,
            // so the publish step still runs.
            Resource(1, e.message)
        }
        RequestConfig.getInstance().configState.publish(resource)
        return ConfigLoader.currentResult()
    }


}
