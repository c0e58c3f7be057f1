/*
 * Fetches the feed configuration from the registry's upload URL, stores it as the view model's
 * title, then initializes the SDK with it; a null or empty URL only logs, and the SDK still
 * initializes with a null config.
 */
package app.news.feed.ui

import app.ad.cpu.DpSdkInitializer
import app.config.DefaultTagLogger
import app.config.Registry
import app.keyboard.AppContextHolder
import app.logging.logi as i

/**
 * 加载头条配置并初始化 SDK
 */
suspend fun loadTitle(newsViewModel: NewsTTViewModel) {
    val config = Registry.getInstance().current
    val uploadUrl = config?.uploadUrl
    var ttConfig: String? = null
    // 检查配置和 API 地址
    if(uploadUrl.isNullOrEmpty()) {
        DefaultTagLogger.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23))
    } else {
        ttConfig = newsViewModel.repository.getTTConfig(uploadUrl)
        newsViewModel.title = ttConfig
    }
    // 初始化 SDK
    DpSdkInitializer.initSdk(
        AppContextHolder.context, ttConfig
    )
}
