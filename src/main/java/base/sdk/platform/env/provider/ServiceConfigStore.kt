package base.sdk.platform.env.provider

import base.sdk.platform.api.ServiceConfig
import tools.text.codec.decoder.StringDecoder

/** The default service configuration and an optional custom one that replaces it. */
class ServiceConfigStore private constructor() {
    val defaultConfig = ServiceConfig(StringDecoder.decode(byteArrayOf(), 115))
    var custom: ServiceConfig? = null

    companion object {
        @JvmStatic
        val instance = ServiceConfigStore()
    }
}
