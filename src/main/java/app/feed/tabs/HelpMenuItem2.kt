/*
 * Defines a page entry of type 1200 that supplies an icon, a decoded key, a DeferredNavigation
 * built from a decoded target and no direct content, and records a page view when registered.
 * isEnabled and isVisible are not overridden, so PageItem's versions apply.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

class HelpMenuItem2: PageItem() {
  override fun getType(): Int {
    return 1200
  }

  override fun getResId(): Int {
    return R.drawable.len
  }

  override fun getKey(): String {
    return ByteStringLookup(byteArrayOf(), 191)
  }

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(StringDecoder.decode(byteArrayOf(), 158))
  }

  override fun getContent(): BaseFragment? {
    return null
  }

  override fun register() {
    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 15))
  }

}
