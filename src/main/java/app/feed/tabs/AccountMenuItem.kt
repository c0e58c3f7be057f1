/*
 * Defines a page entry of type 201. Its key, its navigation target and the page name it tracks
 * each come from decoding a byte array with an index.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.config.model.ParamStore
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

class AccountMenuItem: PageItem() {
  override fun getType(): Int = 201

  override fun getResId(): Int = R.drawable.xyp

  override fun getKey(): String = StringDecoder.decode(
    byteArrayOf(),
    130
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(ByteStringLookup(byteArrayOf(), 12))
  }

  override fun getContent(): BaseFragment? = null

  override fun register() {
    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 70))
  }

  /**
   * A null config or a null parent config makes this expression null, and null == true is false,
   * so the item is then disabled.
   */
  override fun isEnabled(): Boolean = ParamStore.getConfig()?.getParentConfig()?.isCurrency() == true

}
