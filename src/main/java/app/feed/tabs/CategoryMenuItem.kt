/*
 * Defines a page entry of type 100 that passes a decoded target to DeferredNavigation and records
 * a decoded page name when registered.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.registry2.ItemRegistry
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.ui.BaseFragment

class CategoryMenuItem: PageItem() {
  override fun getType(): Int = 100

  override fun getResId(): Int = R.drawable.gcw

  override fun getKey(): String = ByteStringLookup(
    byteArrayOf(),
    50
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(ByteStringLookup(byteArrayOf(), 191))
  }


  override fun getContent(): BaseFragment? = null

  override fun isVisible(): Boolean {
    // The item is hidden when the registry's value for this type is in the listed values. With the
    // empty list shown, contains returns false, so this returns true.
    return listOf<Int>().contains(ItemRegistry.getInstance().valueOfType(getType())).not()
  }

  override fun register() {
    AnalyticsHub.instance.trackPage(ByteStringLookup(byteArrayOf(), 147))
  }
}
