package app.feed.tabs

import cn.piandroidevt.rfctsaio.R
import app.cache3.AppSdk
import app.cache3.Gatekeeper
import app.core.util.RouterHelper
import app.nav.deferred.DeferredNavigation
import app.service2.AppSettings
import app.tabs.badge.TabNavigator
import app.text.secure.codec.bytes.StringDecoder
import app.base.framework.kit.di.holder.AppComponentHolder
import app.base.framework.kit.diagnostics.log.Logger
import platform.security.strings.codec.StringCodec
import support.list.page.provider.ListFunction
import platform.ui.fragment.BaseFragment

class FeedTab : TabHomeBase() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 47)
    }

    override val iconRes: Int
        get() = R.drawable.sn0

    override val items: ListFunction<BaseFragment>?
        get() {
            val router = RouterHelper.navigate(TAG) as AppSettings?
            router?.useSimpleFeedStyle(true)
            return DeferredNavigation(StringDecoder.decode(byteArrayOf(), 212))
        }

    override val isEnabled: Boolean
        get() {
            val isTrackingEnabled = AppSdk.isTrackingEnabled()
            return if (isTrackingEnabled) {
                Logger.tag(TAG).info(StringDecoder.decode(byteArrayOf(), 144))
                false
            } else {
                val context = AppComponentHolder.baseAppComponent.context
                if (Gatekeeper.isPermitted(context)) {
                    Gatekeeper.logFirstEvent(3)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 142))
                    // chained XOR decoding of the message suffix
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 178).toByte()
                    Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                } else if (Gatekeeper.isFeatureOn()) {
                    Gatekeeper.logSecondEvent(3)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 1))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 251).toByte()
                    Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                } else if (Gatekeeper.isRestricted()) {
                    Gatekeeper.logThirdEvent(3)
                    val builder = StringBuilder()
                        .append(StringCodec.decode(byteArrayOf(-62, -30), 172))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 212).toByte()
                    Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                } else {
                    TabNavigator.instance.findTab(StringDecoder.decode(byteArrayOf(), 90)) != null
                }
            }
        }

    override val isVisible: Boolean
        get() = true

    override fun getType(): Int = 800
}
