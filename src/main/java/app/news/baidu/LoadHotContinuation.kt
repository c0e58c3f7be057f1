/*
 * Loads the hot news list. It checks for a current registry provider, then its listener, then a
 * non-empty app id, and returns an error Resource with code 1 at the first one missing. Otherwise
 * it suspends on loadNativeAd with the primary config and scene 19.
 */
package app.news.baidu

import app.config.Registry
import app.session.model.TaskDescriptor
import app.download.Resource
import app.shield.text.codec.core.StringDecoder
import lib.shield.text.codec.TextDecoder

internal suspend fun NewsAdLoader.loadHot(): Resource<List<TaskDescriptor>> {
    val provider = Registry.getInstance().current
    val result: Resource<List<TaskDescriptor>>? = if (provider == null) {
        Resource(1, TextDecoder.decode(byteArrayOf(), 201))
    } else {
        val listener = provider.listener
        if (listener == null) {
            Resource(1, TextDecoder.decode(byteArrayOf(), 147))
        } else {
            val appId = listener.getAppid()
            if (appId.isNullOrEmpty()) {
                Resource(1, TextDecoder.decode(byteArrayOf(), 142))
            } else {
                NewsAdLoader.loadNativeAd(this, 1, appId, NewsAdLoader.primaryConfig, 19, null)
            }
        }
    }
    // Fallback error used whenever no branch produced a result.
    return result ?: Resource(1, StringDecoder.decode(byteArrayOf(), 180))
}
