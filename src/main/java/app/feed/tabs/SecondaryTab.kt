package app.feed.tabs

import cn.piandroidevt.rfctsaio.R
import app.cache3.AnalyticsHub
import app.nav.deferred.DeferredNavigation
import app.ui.defaults.PageItem
import app.text.secure.codec.bytes.StringDecoder
import tools.text.codec.decoder.StringDecoder as StringCodec
import platform.ui.fragment.BaseFragment
import support.list.page.provider.ListFunction

class SecondaryTab : PageItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 76)
    }

    override fun register() {
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 55))
    }

    override fun getResId(): Int {
        return R.drawable.nch
    }

    override fun getContent(): BaseFragment? {
        return null
    }

    override fun getItems(): ListFunction<BaseFragment> {
        return DeferredNavigation(StringCodec.decode(byteArrayOf(), 192))
    }

    override fun getType(): Int {
        return 400
    }
}
