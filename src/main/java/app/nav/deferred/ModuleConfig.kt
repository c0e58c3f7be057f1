/*
 * Holds options for a tab page and, through the nested Init, starts a news SDK found by router
 * lookup and returns its feed as an Observable of fragments. Init.init runs its steps in a fixed
 * order: resolve the service, initialize the SDK with keys from the formatter's config, build the
 * news object from slot values, attach the lifecycle listener, then take the feed. When the
 * service can't be resolved, the caller gets an Observable that errors rather than a thrown
 * exception. getSdkApi reads the message config from the global parameter store.
 */
package app.nav.deferred

import ad.config.model.AdConfig
import ad.config.model.AdInfoFormatter
import ad.config.model.TabConfig
import app.cache3.ExternalCache
import app.config.model.ParamStore
import app.news.sdk.NewsService
import base.core.app.AppComponentHolder
import base.util.log.Logger
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Function
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import text.cipher.StringCipher
import text.decode.StringDecoder

class ModuleConfig(
    val appInfo: TabConfig.TabSdkInfo?,
    val sdkInfo: LifecycleOwner,
    val enabled: Boolean,
    val fromCache: Boolean,
    val addToStack: Boolean = false,
    val showTitle: Boolean = false
) {

    // Opening a page through this entry point always fails.
    fun openPage(adConfig: AdConfig?, showClose: Boolean): Observable<Fragment> {
        val error = IllegalStateException(StringCipher.decode(byteArrayOf(), 65) + fromCache)
        // The error is delivered to each subscriber on subscription; openPage itself returns
        // normally.
        return ObservableError<Fragment>(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(error))
    }

    fun getSdkApi(): AdConfig? {
        // Null when no config is stored or it has no message config.
        return ParamStore.getConfig()?.msgCfg
    }

    /**
     * The formatter and debug flag are assigned in the init block below; info becomes the news
     * object's listener.
     */
    class Init(
        val info: LifecycleOwner,
        config: AdInfoFormatter,
        debug: Boolean
    ) {
        val debug: Boolean
        val config: AdInfoFormatter

        fun init(): Observable<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 167)).d(StringDecoder.decode(byteArrayOf(), 199) + config)
            // If the router returns null or an object that isn't a NewsService, init returns an
            // erroring Observable instead of throwing.
            val ig = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 28))
                .navigation() as? NewsService
                ?: return ObservableError<Fragment>(
                    io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                        IllegalStateException(StringDecoder.decode(byteArrayOf(), 182))
                    )
                )
            // Null keys become empty strings, and the last argument tells whether the external
            // cache marker exists.
            ig.initSdk(
                AppComponentHolder.baseAppComponent.application(),
                config.config.code ?: "",
                config.config.appKey ?: "",
                config.config.appId ?: "",
                ExternalCache.hasMarker()
            )
            // Each value missing from the config is passed as an empty string.
            val ksNews = ig.getNews(
                config.config.listMsg ?: "",
                config.config.slotS1 ?: "",
                config.config.slotT1 ?: "",
                config.config.videoBack ?: "",
                config.config.videoBase ?: "",
                config.config.relatedMsg ?: ""
            )
            // The listener is attached before the feed is handed back to the caller.
            ksNews.setListener(info)
            var feed = ksNews.feed
            // In debug mode each emitted fragment is replaced by the service's inset-compat
            // wrapper; otherwise the feed is returned unchanged.
            if (debug) {
                feed = feed.map(Function<Fragment, Fragment> { fragment ->
                    ig.wrapInsetCompatFragment(fragment)
                })
            }
            return feed
        }

        /**
         * Assigns the two properties declared above without initializers.
         */
        init {
            this.config = config
            this.debug = debug
        }
    }
}
