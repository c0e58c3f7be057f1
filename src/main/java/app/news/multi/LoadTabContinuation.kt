/*
 * Chooses tab data for a position and publishes it to the view model's tabData. Cached tabs are
 * reused only for position 0, when the cache key equals the current news source and the cached
 * list is non-empty; every other case asks the news service to build channels.
 */
package app.news.multi

import app.config.Registry
import app.download.Resource
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager

/**
 * 加载特定标签
 */
suspend fun loadTab(viewModel: NewsMultiViewModel, position: Int) {
    val tabs = if (NewsCacheManager.getInstance().cacheKey == NewsLoadManager.getInstance().getNewsSource()) {
        Registry.getInstance()
        if (position == 0) {
            // A null or empty cached list falls through to buildChannels, so position 0 always
            // gets some result.
            NewsCacheManager.getInstance().cachedTabs ?.takeIf { it.isNotEmpty() }?.let {
                Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), it)
            } ?: run {
                NewsLoadManager.getInstance().getNewsService().buildChannels(position)
            }
        } else {
            NewsLoadManager.getInstance().getNewsService().buildChannels(position)
        }
    } else {
            NewsLoadManager.getInstance().getNewsService().buildChannels(position)
    }
    viewModel.tabData.setValue(tabs)
}
