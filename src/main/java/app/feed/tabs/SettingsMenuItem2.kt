/*
 * Defines a page entry of type 700 with a decoded key, a DeferredNavigation target and a tracked
 * page name, but its visibility check never lets it show.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

class SettingsMenuItem2: PageItem() {
  override fun getType(): Int = 700

  override fun getResId(): Int = R.drawable.oh8

  override fun getKey(): String = StringDecoder.decode(
    byteArrayOf(),
    90
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(StringDecoder.decode(byteArrayOf(), 133))
  }

  override fun getContent(): BaseFragment? = null

  override fun register() {
    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 69))
  }

    /**
     * This returns false with no conditions, so the entry is hidden in every state.
     */
    override fun isVisible(): Boolean = false
}
