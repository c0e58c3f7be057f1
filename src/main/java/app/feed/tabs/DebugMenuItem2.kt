/*
 * Defines an open page entry of type 3 whose enabled check runs through a chain of conditions,
 * logs along the way, and returns true on one path only. When AppSdk reports tracking enabled, it
 * only writes a tagged log line. Otherwise it asks Gatekeeper about the app context and then makes
 * two further checks. The first of these three that passes logs a numbered event with 4 and prints
 * a decoded prefix joined to an XOR-decoded byte array. The item reports itself enabled only when
 * none of them pass and a tab is found under a decoded key.
 */
package app.feed.tabs

import app.cache3.AnalyticsHub
import app.cache3.Gatekeeper
import app.cache3.AppSdk
import app.core.di.AppComponentHolder
import app.core.log.Logger
import app.nav.deferred.DeferredNavigation
import tools.text.codec.decoder.StringDecoder.decode as ByteStringLookup
import app.ui.defaults.PageItem
import app.tabs.badge.TabNavigator
import cn.piandroidevt.rfctsaio.R
import core.function.ListFunction
import shared.text.StringDecoder
import shared.ui.BaseFragment

open class DebugMenuItem2: PageItem() {
  override fun getType(): Int = 3

  override fun getResId(): Int = R.drawable.z6q

  override fun getKey(): String = ByteStringLookup(
    byteArrayOf(),
    236
  )

  override fun getItems(): ListFunction<BaseFragment> {
    return DeferredNavigation(ByteStringLookup(byteArrayOf(), 186))
  }

  override fun getContent(): BaseFragment? = null

  override fun register() {
    AnalyticsHub.instance.trackPage(ByteStringLookup(byteArrayOf(), 183))
  }

  override fun isEnabled(): Boolean {
    if(AppSdk.isTrackingEnabled()) {
      Logger.tag(StringDecoder.decode(byteArrayOf(), 16)).write(
        ByteStringLookup(byteArrayOf(), 68)
      )
    } else {
      val component = AppComponentHolder.baseAppComponent
      if (Gatekeeper.isPermitted(component.context())) {
        Gatekeeper.logFirstEvent(4)
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 15))
        // Each byte is chained by XOR onto the one before it
        val bs = byteArrayOf()
        // Walking from the end downward means bs[i - 1] still holds its original byte when it is
        // folded into bs[i]. Going upward would XOR against bytes that were already changed.
        for (i in bs.size - 1 downTo 1) {
          bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // Index 0 has no byte before it, so it is combined with a fixed key instead. Each branch
        // uses its own key.
        bs[0] = (bs[0].toInt() xor 178).toByte()
        Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
      } else if (Gatekeeper.isCurrency()) {
        Gatekeeper.logSecondEvent(4)
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 40))
        // Each byte is chained by XOR onto the one before it
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
          bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 251).toByte()
        Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
      } else if (Gatekeeper.isYx()) {
        Gatekeeper.logThirdEvent(4)
        val builder = StringBuilder().append(ByteStringLookup(byteArrayOf(), 91))
        // Each byte is chained by XOR onto the one before it
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
          bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 212).toByte()
        Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
      } else if (TabNavigator.findTab(StringDecoder.decode(byteArrayOf(), 205)) != null) {
        return true
      }
    }
    return false
  }
}
