/*
 * On click, records a page analytics event and navigates from the fragment's context to a route
 * with one decoded argument.
 */
package app.camera.home

import android.view.View
import app.cache3.AnalyticsHub
import app.open.module.router.navigateWithArg
import app.res.codec.strings.bytes.ByteStringDecoder
import setupClickListeners.codec.strings.text.StringDecoder

/**
 * 点击监听器
 * 功能：记录点击事件并跳转到对应页面
 */
class SupportClickListener(private val fragment: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 40))
        // requireContext throws if the fragment is not attached to a context.
        val ctx = fragment.requireContext()
        ctx.navigateWithArg(StringDecoder.decode(byteArrayOf(), 233), ByteStringDecoder.decode(byteArrayOf(), 235))
    }
}
