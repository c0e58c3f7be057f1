/*
 * Holds one process-wide instance of an empty registry class.
 */
package app.widget.hot

class HotWidgetRegistry {

    companion object {
        /**
         * Created on first access of widget; Kotlin's default lazy is synchronized, so concurrent
         * first reads still share one instance.
         */
        private val lazyWidget = lazy { HotWidgetRegistry() }
        /** 单例，延迟初始化 */
        val widget: HotWidgetRegistry by lazyWidget
    }
}
