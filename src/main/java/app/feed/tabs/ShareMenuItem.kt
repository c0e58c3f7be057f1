/*
 * Defines a page entry of type 1500 whose key, navigation target and tracked page name are each
 * decoded from a byte array and an index. It offers no direct content and keeps PageItem's enabled
 * and visibility checks.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.ui.BaseFragment

class ShareMenuItem: PageItem() {
  override fun getType(): Int = 1500

  override fun getResId(): Int = R.drawable.wp4

  override fun getKey(): String = ByteStringLookup(
    byteArrayOf(),
    172
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(ByteStringLookup(byteArrayOf(), 162))
  }

  override fun getContent(): BaseFragment? = null

  override fun register() {
    AnalyticsHub.instance.trackPage(ByteStringLookup(byteArrayOf(), 182))
  }
}
