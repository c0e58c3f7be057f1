/*
 * Defines a page entry of type 1300 with a decoded key, a DeferredNavigation over a decoded target
 * and no direct content. It records a decoded page name when registered.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.cache3.AppSdk
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

class OfflineMenuItem: PageItem() {
  override fun getType(): Int = 1300

  override fun getResId(): Int = R.drawable.q84

  override fun getKey(): String = StringDecoder.decode(
    byteArrayOf(),
    145
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(StringDecoder.decode(byteArrayOf(), 100))
  }

  override fun getContent(): BaseFragment? = null

  /**
   * The item is enabled exactly when AppSdk reports tracking disabled. This is the opposite of the
   * case in which DebugMenuItem2 only logs.
   */
  override fun isEnabled(): Boolean = !AppSdk.isTrackingEnabled()

  override fun register() {
    AnalyticsHub.instance.trackPage(ByteStringLookup(byteArrayOf(), 158))
  }
}
