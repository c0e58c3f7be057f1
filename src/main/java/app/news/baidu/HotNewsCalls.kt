package app.news.baidu

import app.download.Resource
import app.session.model.AppConfig
import app.session.model.KeyValue

// The loader's members under the names the channel hot-news request calls them.

/** The app id the content union gave. */
internal fun AppConfig.AppIdResult.appId(): String? = getAppid()

/**
 * The channel news list's placement: the loader's second config (the first is the widget's hot list,
 * [loadHot]; nothing else uses this one).
 */
internal val NewsAdLoader.Companion.ttConfig: KeyValue get() = secondaryConfig

/** Loads page [page] of the content union's list for [scene], with [keywords] as the channel. */
@Suppress("UNCHECKED_CAST")
internal suspend fun NewsAdLoader.requestHotNews(
    page: Int,
    appId: String,
    config: KeyValue,
    scene: Int,
    keywords: String?
): Resource<Any>? = NewsAdLoader.loadNativeAd(this, page, appId, config, scene, keywords) as Resource<Any>
