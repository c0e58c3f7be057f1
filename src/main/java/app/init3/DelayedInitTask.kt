/*
 * Publishes a new PinWidgetFeature into the shared ConfigStore during module init. Only when the
 * updater reports widgets for the app context does it refresh them and schedule two background
 * workers through ProxyWorker.
 */
package app.init3

import java.util.concurrent.TimeUnit
import app.module.ModuleBase
import app.widget.hot.update.WidgetUpdater
import app.news.databinding.PinWidgetFeature
import app.news.appwidget.hot.worker.HotNewsWorker
import common.feature.widget.pin.appwidget.updater.worker.WidgetRefreshWorker
import app.config.ConfigStore
import app.keyboard.AppContextHolder
import app.db.monitor.state.ProxyWorker

class DelayedInitTask : ModuleBase() {
    override fun onInit() {
        val config = ConfigStore.instance
        val feat = PinWidgetFeature()
        // This runs whether or not any widgets exist.
        config.value = feat

        val updater = WidgetUpdater.instance
        val ctx = AppContextHolder.context

        if (updater.hasWidgets(ctx)) {
            updater.update()

            // HotNewsWorker gets 5 s, that is 5000 ms, while WidgetRefreshWorker below gets 0 ms.
            ProxyWorker.schedule(
                HotNewsWorker::class.java,
                TimeUnit.SECONDS.toMillis(5)
            )

            ProxyWorker.schedule(
                WidgetRefreshWorker::class.java,
                TimeUnit.SECONDS.toMillis(0)
            )
        }
    }
}
