/*
 * Maps a tab's SDK info to a content page by calling the page service with the request's owner and
 * a page reference built from three fields of that info.
 */
package app.nav.deferred

import ad.config.model.TabConfig
import app.news.page.ContentPageService
import app.news2.PageRef
import io.reactivex.rxjava3.functions.Function
import text.decode.StringDecoder

internal class ContentPageMapper<T, R> internal constructor(
    val request: PageRequest,
    val pageProvider: ContentPageService
) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        // This cast sits outside the try, so a wrong input type throws ClassCastException
        // unwrapped.
        val tabInfo = o as TabConfig.TabSdkInfo
        try {
            return pageProvider.getContentPage(
                request.owner,
                PageRef(tabInfo.sdkAppid, tabInfo.sdkCode, tabInfo.promoteld)
            )
        } catch (e: Throwable) {
            // Any failure from the page service is rethrown as a RuntimeException that keeps the
            // original as its cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 29), e)
        }
    }
}
