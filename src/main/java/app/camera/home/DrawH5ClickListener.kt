/*
 * On click, records a page analytics event and, when the fragment has an Activity, resolves an H5
 * provider through the router to open its draw page.
 */
package app.camera.home

import android.app.Activity
import android.view.View
import app.cache3.AnalyticsHub
import app.core.util.RouterHelper
import app.h5.H5Provider
import app.res.codec.strings.bytes.ByteStringDecoder
import setupClickListeners.codec.strings.text.StringDecoder

/**
 * 点击监听器
 * 功能：记录点击事件并打开 H5 绘制页面
 */
class DrawH5ClickListener(private val fragment: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsHub.instance.trackPage(ByteStringDecoder.decode(byteArrayOf(), 92))
        if (fragment.activity is Activity) {
            // If the router returns no provider, nothing opens.
            val svc = RouterHelper.navigate(StringDecoder.decode(byteArrayOf(), 239)) as H5Provider?
            svc?.openH5Draw(fragment.requireContext())
        }
    }
}
