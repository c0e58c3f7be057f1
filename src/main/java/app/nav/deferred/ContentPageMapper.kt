package app.nav.deferred

import ad.config.model.TabConfig
import app.news.page.ContentPageService
import app.news2.PageRef
import oOOoOoOO.ooOO0.ooOO0.o0oooOo0.o0oooOo0_2
import text.decode.StringDecoder

internal class ContentPageMapper<T, R> internal constructor(
    val request: PageRequest,
    val pageProvider: ContentPageService
) : o0oooOo0_2<Any, Any> {
    override fun apply(o: Any): Any {
        val tabInfo = o as TabConfig.TabSdkInfo
        try {
            return pageProvider.getContentPage(
                request.owner,
                PageRef(tabInfo.sdkAppid, tabInfo.sdkCode, tabInfo.promoteld)
            )
        } catch (e: Throwable) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 29), e)
        }
    }
}
