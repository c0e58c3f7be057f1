package app.news.baidu

import app.common.text.codec.decode.ByteStringDecoder
import app.config.Registry
import app.download.Resource
import shared.text.codec.core.TextDecoder

// Loads the hot news list for the given page and channel.
internal class LoadHotNews(
    private val source: NewsAdLoader,
    private val page: Int,
    private val channel: String,
) {
    /**
     * Reads the app id from the current registry config, then delegates the request.
     */
    suspend fun loadHotNews(): Resource<Any> {
        val config = Registry.getInstance().current
            ?: return Resource(1, ByteStringDecoder.decode(byteArrayOf(), 30))
        val listener = config.listener
            ?: return Resource(1, ByteStringDecoder.decode(byteArrayOf(), 4))
        val appId = listener.appId()
        if (appId.isNullOrEmpty()) {
            return Resource(1, ByteStringDecoder.decode(byteArrayOf(), 143))
        }
        return source.requestHotNews(
            page,
            appId,
            NewsAdLoader.ttConfig,
            15,
            channel,
        ) ?: Resource(1, TextDecoder.decode(byteArrayOf(), 100))
    }
}
