package app.feed.tabs

import cn.piandroidevt.rfctsaio.R
import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import app.ui.defaults.PageItem
import tools.text.codec.decoder.StringDecoder
import tools.text.codec.decoder.StringDecoder as StringCodec
import androidx.fragment.app.Fragment as BaseFragment
import io.reactivex.rxjava3.core.Observable as ListFunction

class SecondaryTab : PageItem() {
    override fun getKey(): String? {
        return StringDecoder.decode(byteArrayOf(), 76)
    }

    override fun register() {
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 55))
    }

    override fun getIconRes(): Int {
        return R.drawable.nch
    }

    override fun getContent(): BaseFragment? {
        return null
    }

    override fun getItems(): ListFunction<BaseFragment>? {
        return DeferredNavigation(StringCodec.decode(byteArrayOf(), 192))
    }

    override fun getType(): Int {
        return 400
    }
}
