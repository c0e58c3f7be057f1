/*
 * Builds a rounded FrameLayout ad container, sizes and places it from the real screen metrics, a
 * reference metrics object and the requested height and width, attaches it to the WebView, then
 * asks AdCache to load an ad into it. The steps run in a fixed order: inset flag, inset height,
 * scale ratios, container size, translation, background, attach, load. Because it reads
 * webView.height, it gives meaningful numbers only after the WebView has been laid out.
 */
package app.h5.play.draw

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.sdk.load.config.AdCache
import app.image.config.RequestConfig
import app.tallara.ad.TallaRaActivity
import common.ui.display.size.DimenUtils
import app.support.reflect.call.LogUtil
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import app.ui.base.common.view.shape.drawable.PageFragment
import strings.codec.table.lookup.StringDecoder

class LayoutTask(
    val bridge: TallaRaActivity.AdBridge,
    val context: Context,
    val webView: WebView,
    val height: Int,
    val width: Int
) : Runnable {
    override fun run() {
        val adContainer = FrameLayout(context)

        // 获取屏幕真实尺寸
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getRealMetrics(metrics)

        val appContext = context.applicationContext
        val resources = appContext.resources

        // 1. 先读取系统布尔资源，再用反射取得的值覆盖
        var useInset = false
        // getIdentifier returns 0 for an unknown resource, so the boolean is read only for a
        // positive id.
        val resid = resources.getIdentifier(
            ByteStringLookup.decode(byteArrayOf(), 237),
            ByteStringLookup.decode(byteArrayOf(), 108),
            ByteStringLookup.decode(byteArrayOf(), 154)
        )
        if (resid > 0) {
            useInset = resources.getBoolean(resid)
        }
        // The reflected string replaces the resource flag only when it equals one of two decoded
        // values; any other value, or any exception during lookup or invoke, keeps the resource
        // result.
        try {
            val reflectedClass = Class.forName(
                StringDecoder.decode(
                    byteArrayOf(),
                    18
                )
            )
            val reflectedMethod = reflectedClass.getMethod(
                ByteStringLookup.decode(byteArrayOf(), 62),
                String::class.java
            )
            // The Class object is passed as the receiver, which Method.invoke ignores for a static
            // method.
            val reflectedValue = reflectedMethod.invoke(
                reflectedClass,
                StringDecoder.decode(byteArrayOf(), 118)
            ) as String
            if (StringDecoder.decode(
                    byteArrayOf(),
                    24
                ) == reflectedValue
            ) {
                useInset = false
            } else if (ByteStringLookup.decode(
                    byteArrayOf(),
                    225
                ) == reflectedValue
            ) {
                useInset = true
            }
        } catch (e: Exception) {
            // ignore
        }

        // 2. 需要时读取系统尺寸资源作为额外的垂直偏移
        var insetHeight = 0
        // insetHeight stays 0 when the flag is false or the resource is missing, so the later
        // formulas subtract nothing for it.
        if (useInset) {
            val insetResources = appContext.resources
            val resId = insetResources.getIdentifier(
                ByteStringLookup.decode(byteArrayOf(), 26),
                StringDecoder.decode(
                    byteArrayOf(),
                    212
                ),
                ByteStringLookup.decode(byteArrayOf(), 81)
            )
            if (resId > 0) {
                insetHeight = insetResources.getDimensionPixelSize(resId)
            }
        }

        // 3. 计算缩放比例
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        // The width and height of these metrics are the denominators of the two scale ratios
        // below.
        val mockMetrics = LogUtil.displayMetrics(byteArrayOf(), 224, context.resources)
        val mockWidth = mockMetrics.widthPixels
        val mockHeight = mockMetrics.heightPixels

        // This is the part of the real screen not covered by the WebView; for example, a 2400 px
        // screen with a 2280 px WebView gives 120.
        val navBarHeight = screenHeight - webView.height

        val defaultPadding = DimenUtils.dpToPx(webView.context, 24)
        // Continuing the example with 24 dp converting to 72 px and no inset, this gives 120 - 72
        // - 0 = 48.
        val reservedHeight = navBarHeight - defaultPadding - insetHeight

        val buttonHeight = DimenUtils.dpToPx(webView.context, 24)
        // This is the height ratio; for example, height 1000 minus 40 dp (120 px) over a mock
        // height of 2000 gives 0.44.
        val benchrHeight = (height - DimenUtils.dpToPx(
            webView.context,
            40
        )).toFloat() / mockHeight
        // This is the width ratio; for example, width 540 over a mock width of 1080 gives 0.5.
        val buttonWidth: Float = width.toFloat() / mockWidth

        // Int times Float makes this a Float, for example (2400 - 48 - 72 - 0) * 0.44 = 1003.2;
        // the width shift is 1080 * 0.5 = 540.
        val heightShifting =
            (screenHeight - reservedHeight - buttonHeight - insetHeight) * benchrHeight
        val widthShifting: Float = screenWidth * buttonWidth

        // 4. 计算广告容器布局参数
        val dpToPx10 = DimenUtils.dpToPx(webView.context, 10)
        val dpToPx36 = DimenUtils.dpToPx(webView.context, 36)

        // 计算最大高度约束（高度可用空间）
        val maxConstraintHeight =
            screenHeight - (reservedHeight + heightShifting + buttonHeight) - insetHeight - (dpToPx10 * 2)

        // 计算基于高度的理论宽度（反推宽度）
        val heightBasedWidth = (maxConstraintHeight * 4 / 2.3 - dpToPx36 - (dpToPx10 * 2)).toInt()

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        var adContainerWidth = heightBasedWidth

        // 如果根据高度计算出的宽度超过屏幕宽度，则使用屏幕宽度约束
        if (adContainerWidth > screenWidth) {
            adContainerWidth = screenWidth - widthShifting.toInt() * 2
        }

        // A zero or negative width leaves the MATCH_PARENT width from the constructor in place.
        if (adContainerWidth > 0) {
            layoutParams.width = adContainerWidth
        }

        adContainer.layoutParams = layoutParams

        // 5. 定位
        // 左边距：(屏幕宽 - 广告宽) / 2 (居中)
        adContainer.translationX = ((screenWidth - adContainerWidth) / 2).toFloat()

        // In the example, 1003.2 + 30 = 1233.2 is the vertical offset applied as translationY.
        val topPadding = heightShifting + dpToPx10

        // 顶部边距
        adContainer.translationY = topPadding.toFloat()


        // 设置圆角背景
        val drawable = PageFragment(null, -0x1)
        val radius = 8f

        // The radius is updated and the drawable invalidated only when it differs from 8.
        if (drawable.radius != radius) {
            drawable.radius = radius
            drawable.invalidateSelf()
        }
        adContainer.setBackgroundDrawable(drawable)


        // 6. 添加到 WebView
        webView.removeAllViews()
        // Because of the removeAllViews call just before, this container is then the WebView's
        // only child.
        webView.addView(adContainer)

        // 7. 开始加载广告
        if (bridge.activity != null) {
            // The load is skipped entirely when the bridge has no activity; otherwise the bridge
            // keeps a reference to the container.
            val nativeAdType = bridge.adType
            bridge.containerView = adContainer

            val factory = RequestConfig.instance.findFactory(nativeAdType)
            // The type falls back to an empty string when no factory matches, and the callback
            // returns it through returnAdResult.
            val adId = factory?.type ?: ""
            AdCache.instance.loadAd(
                nativeAdType,
                adContainer,
                bridge.activity,
                ResultCallback<Any?>(adId, nativeAdType, bridge, adContainer))
        }
    }
}
