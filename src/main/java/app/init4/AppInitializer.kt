/*
 * A lazily created singleton that starts the SDK once. An AtomicBoolean guards that start, and
 * init and ensureInitialized both go through it. AdInitListener returns a Listener that logs every
 * startup result. For the FETCH_APP_INFO and INIT_CONFIG states, that listener launches a
 * main-dispatcher coroutine that runs either loadConfig or a new ConfigFetcher through
 * ScopeLaunchSuspend. A null state or any other state is only logged.
 */
package app.init4

import android.app.Application
import app.config.helper.ConfigFetcher
import app.config.helper.loadConfig
import app.image.config.ConfigNameHolder
import app.image.config.RequestConfig
import app.keyboard.AppLogger
import app.logging.TaggedLogger
import app.network.retrofit.ScopeLaunchSuspend
import app.sdk.startup.Outcome
import app.sdk.startup.SdkInitializer
import app.sdk.startup.State
import app.sdk.startup.listener.Listener
import app.strings.XorDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.decoder.StringDecoder

class AppInitializer private constructor() {
    private val initialized: AtomicBoolean

    init {
        initialized = AtomicBoolean(false)
    }

    fun init(context: Application) {
        // compareAndSet flips false to true atomically, so only the first caller reaches
        // SdkInitializer.initialize, even under concurrency. Because the flag is set before that
        // call and never reset, a failed initialize is not retried here.
        if (initialized.compareAndSet(false, true)) {
            SdkInitializer.initialize(context)
        }
    }

    fun ensureInitialized(context: Application) = init(context)

    @Suppress("FunctionName")
    fun AdInitListener(): Listener = ResultListener()

    private inner class ResultListener : Listener {
        override fun onResult(type: State?, result: Outcome?) {
            TaggedLogger.log(
                AppLogger.PreferencesHolder,
                XorDecoder.decode(byteArrayOf(), 166),
                StringDecoder.decode(byteArrayOf(), 58) + type + StringDecoder.decode(
                    byteArrayOf(),
                    108
                ) + result
            )
            if (type != null) {
                when (type) {
                    State.FETCH_APP_INFO -> {
                        TaggedLogger.log(
                            ConfigNameHolder.instance,
                            StringDecoder.decode(byteArrayOf(), 240),
                            StringDecoder.decode(byteArrayOf(), 97) + (result == Outcome.SUCCESS)
                        )
                        // Config loading runs when the app-info fetch succeeded, or when the
                        // fetcher chain's head() is null. A failure while head() is non-null
                        // starts nothing. The job is launched in GlobalScope, so it is not tied to
                        // any lifecycle.
                        if ((result == Outcome.SUCCESS) || (RequestConfig.Companion.getInstance()
                                .getFetchers()
                                .head() == null)
                        ) {
                            val configLoader: suspend () -> Unit = { loadConfig() }
                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = { ScopeLaunchSuspend(configLoader) }
                            )
                        }
                    }

                    State.INIT_CONFIG -> {
                        TaggedLogger.log(
                            ConfigNameHolder.instance,
                            StringDecoder.decode(byteArrayOf(), 160),
                            StringDecoder.decode(byteArrayOf(), 188) + (result == Outcome.SUCCESS)
                        )
                        // This follows the same rule as FETCH_APP_INFO, but it checks the
                        // interceptor chain's head() and invokes a freshly built ConfigFetcher as
                        // a function.
                        if ((result == Outcome.SUCCESS) || (RequestConfig.Companion.getInstance()
                                .getInterceptorChain()
                                .head() == null)
                        ) {
                            val fetcher: suspend () -> Unit = { ConfigFetcher()() }
                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = { ScopeLaunchSuspend(fetcher) }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * by lazy uses synchronized initialization by default, so only one AppInitializer is
         * created even when several threads access it for the first time at once.
         */
        val instance: AppInitializer by lazy { AppInitializer() }

        @JvmName("currentInstance")
        fun getInstance(): AppInitializer = instance

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }
}
