/*
 * Describes one pager tab: its title, its fragment, and abstract accessors for type, resource, key
 * and content. Visibility and enabling default to true.
 */
package app.ui.defaults

import app.core.logging.util.LogUtil
import app.core.text.codec.bytes.ByteStringLookup
import app.cache3.AnalyticsHub
import streams.api.core.function.ListFunction
import vendor.fragment.core.BaseFragment

abstract class PageItem {
    @JvmField
    var title: String = ""

    /**
     * ItemPagerAdapter.getItem asserts this is non-null, so set it before the item is paged.
     */
    @JvmField
    var content: BaseFragment? = null

    abstract fun getType(): Int

    abstract fun getResId(): Int

    abstract fun getKey(): String

    abstract fun getItems(): ListFunction<BaseFragment>

    open fun isVisible(): Boolean = true

    open fun isEnabled(): Boolean = true

    /**
     * Builds log parameters from getKey, adds the key again under a decoded name, then sends them
     * through AnalyticsHub's shared instance.
     */
    open fun register() {
        val key = getKey()
        LogUtil.newParams(
            byteArrayOf(),
            50,
            key,
        ).apply {
            put(
                ByteStringLookup.decode(
                    byteArrayOf(),
                    92,
                ),
                key,
            )
        }.let {
            LogUtil.send(
                byteArrayOf(),
                150,
                AnalyticsHub.instance,
                it,
            )
        }
    }

    abstract fun getContent(): BaseFragment?
}
