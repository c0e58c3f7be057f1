/*
 * Defines a page entry of type 601 with a decoded key and a DeferredNavigation over a decoded
 * target. It has no direct content, records a decoded page name on register, and leaves the
 * enabled and visibility checks to PageItem.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

class NoticeMenuItem: PageItem() {
  override fun getType(): Int = 601

  override fun getResId(): Int = R.drawable.ng4

  override fun getKey(): String = StringDecoder.decode(
    byteArrayOf(),
    132
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(StringDecoder.decode(byteArrayOf(), 46))
  }

  override fun getContent(): BaseFragment? = null
  override fun register() {
    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 159))
  }
}
