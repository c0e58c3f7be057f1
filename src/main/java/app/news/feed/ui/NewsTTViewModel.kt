/*
 * View model holding the feed SDK configuration string and the repository that fetches it, plus
 * one listener that buildParams attaches to every params object it creates. Each listener callback
 * runs the SDK base handling first and then writes a log entry.
 */
package app.news.feed.ui

import app.base2.ApiViewModel
import app.config.DefaultTagLogger
import app.news.data.config.NewsConfigRepository
import app.logging.logi as i
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTTViewModel: ApiViewModel() {
    /**
     * Written by loadTitle after a successful fetch; stays null while the upload URL is null or
     * empty.
     */
    @JvmField var title: String? = null // 头条 SDK 配置
    /**
     * Created on first access, which is the first loadTitle call with a non-empty upload URL.
     */
    val repository by lazy { NewsConfigRepository() }
    /**
     * A single instance, so every params object built here reports to the same listener.
     */
    val listener = NewsListener()

    companion object {
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 208)
        }
    }

    /**
     * 构建新闻组件参数
     */
    fun buildParams(): DPWidgetNewsParams {
        // 创建新闻参数
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    class NewsListener: IDPNewsListener() {
        override fun onDPNewsDetailEnter(map: MutableMap<String?, Any?>?) {
            // Calling super before logging keeps the SDK's default behavior in every callback
            // below.
            super.onDPNewsDetailEnter(map)
            DefaultTagLogger.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117))
        }

        override fun onDPNewsDetailExit(map: MutableMap<String?, Any?>?) {
            super.onDPNewsDetailExit(map)
            DefaultTagLogger.i(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 46), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 95))
        }

        override fun onDPNewsItemClick(map: MutableMap<String?, Any?>?) {
            super.onDPNewsItemClick(map)
            DefaultTagLogger.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 140), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 111))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultTagLogger.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 158), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 178))
        }

        override fun onDPVideoPlay(map: MutableMap<String?, Any?>?) {
            super.onDPVideoPlay(map)
            DefaultTagLogger.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 94))
        }
    }
}
