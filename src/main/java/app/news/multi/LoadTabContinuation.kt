package app.news.multi

import app.config.Registry
import app.download.Resource
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager

/**
 * 加载特定标签
 */
suspend fun loadTab(viewModel: NewsMultiViewModel, position: Int) {
    val tabs = if (NewsCacheManager.getInstance().cacheKey == NewsLoadManager.newsService.getNewsSource()) {
        Registry.getHandler()
        if (position == 0) {
            NewsCacheManager.getInstance().cachedTabs ?.takeIf { it.isNotEmpty() }?.let {
                Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), it)
            } ?: run {
                NewsLoadManager.newsService.getNewsApi().loadTabs(position)
            }
        } else {
            NewsLoadManager.newsService.getNewsApi().loadTabs(position)
        }
    } else {
            NewsLoadManager.newsService.getNewsApi().loadTabs(position)
    }
    viewModel.tabData.oOoOOOO0(tabs)
}
