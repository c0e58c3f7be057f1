/*
 * Builds a cleanup card: createInfo supplies the card's fixed texts and card type 25, and
 * executorTask fills in its live figures. executorTask runs a deep scan on a coroutine and sums
 * what the scan reports. It marks the card dismissed when a check fails, then writes a highlighted
 * size message into comment and a size text into value of the shared info object. Only after both
 * are set does it invoke the callback. onActionClicked asks for permission and, on grant, logs an
 * event and stores a timestamp.
 */
package app.antivirus.sceneslib.manager.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.analytics.event.EventTracker
import app.keyboard.ScopeHelper
import app.cache.scan.ScanCache
import app.scan.pipeline.PipelineFactory
import app.antivirus.sceneslib.R
import app.model3.DefaultIcon
import app.model3.Token
import app.cleanup.helper.BaseCleanupHelper
import app.antivirus.sceneslib.manager.scenes.config.ScenesConfig
import app.common.core.ext.util.size.SizeFormatter
import app.text.codec.base.core.StringDecoder
import app.text.span.base.TextHelper
import kotlin.random.Random
import secure.strings.codec.impl.StringCipher

/**
 * QQ 清理场景
 */
class QQCleanScenes : BaseCleanupHelper() {

    init {
        (400..700).random(Random.Default)
    }

    override fun createInfo(): Token = Token(
        cardType = 25,
        title = StringDecoder.decode(byteArrayOf(), 231),
        description = StringCipher.decode(byteArrayOf(), 167),
        categoryType = StringCipher.decode(byteArrayOf(), 175),
        value = "",
        buttonText = StringDecoder.decode(byteArrayOf(), 66),
        actionButtonText = StringCipher.decode(byteArrayOf(), 164),
        packageName = "",
        button2Text = StringDecoder.decode(byteArrayOf(), 243),
        apkStoreName = DefaultIcon.DEFAULT,
        isGoneComment = false
    )

    /**
     * Appends this card's own type 25 plus five other ids to whatever list the base class returns;
     * ids already present there are not filtered out, so duplicates are kept.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val baseIds = super.getExcludedIds()
        baseIds.addAll(listOf(25, 101, 1, 10, 8, 16))
        return baseIds
    }

    override fun getIconRes(): Int = R.drawable.ic_qq_function

    /**
     * Both totals are captured by the scan lambda and read once runScan has returned, so the text
     * below reflects only the sections delivered before that point.
     */
    override fun executorTask(callback: (() -> Unit)?) {
        var totalJunk: Long = 0
        var totalCount: Long = 0
        ScopeHelper.launch {
            // Each section adds its count to totalJunk and, for every group with non-null
            // children, adds the number of children to totalCount; null item lists and null
            // children are skipped.
            ScanCache.instance.runScan(PipelineFactory.createDeep(enabled = true)) { section ->
                totalJunk += section.count
                val items = section.items
                if (items != null) {
                    for (g in items) {
                        val children = g.children
                        if (children != null) {
                            totalCount += children.size.toLong()
                        }
                    }
                }
            }

            // Either check alone dismisses the card: no installed package for id 4, or a total of
            // 1024000 or less. Nothing here sets isDismissed back to false, and the card text is
            // still built afterwards.
            if (!hasInstalledPackage(4)) {
                isDismissed = true
            }
            if (totalJunk <= 1024000L) {
                isDismissed = true
            }
            // Number and unit are concatenated, e.g. a number part "12.5" and a unit part "MB"
            // give "12.5MB", the exact substring searched for below.
            var sizeHtmlBuilder = SizeFormatter.formatNumber(totalJunk)
            sizeHtmlBuilder += SizeFormatter.formatUnit(totalJunk)
            val qqInfo = orCreateInfo
            // A zero total uses a separate fixed message; any other total inserts the size text
            // into a decoded template.
            val qqData = if (totalJunk == 0L) {
                StringDecoder.decode(byteArrayOf(), 100)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 161, builder, sizeHtmlBuilder)
                TextHelper.buildDecoded(byteArrayOf(), 129, builder)
            }
            val qqRealSize = sizeHtmlBuilder.toString()
            val qqColorStr = StringCipher.decode(byteArrayOf(), 215)
            val spannable = SpannableString(qqData)
            val textColor = Color.parseColor(qqColorStr)
            // Color.parseColor throws on an unparseable string rather than returning 0, so this
            // check only skips a color whose int value is 0.
            if (textColor != 0) {
                val clrIndex = qqData.indexOf(qqRealSize)
                if (clrIndex >= 0) {
                    // The spans cover only the size text: found at index 4 with length 6, they run
                    // from 4 to 10. Flag 33 makes each span exclusive at both ends. If indexOf
                    // gives -1, no span is set.
                    val spanIndex = qqRealSize.length + clrIndex
                    spannable.setSpan(AbsoluteSizeSpan(30, true), clrIndex, spanIndex, 33)
                    TextHelper.setColorSpan(textColor, spannable, clrIndex, qqRealSize.length + clrIndex, 33)
                    TextHelper.setStyleSpan(1, spannable, clrIndex, qqRealSize.length + clrIndex, 33)
                }
            }
            qqInfo.comment = spannable

            // When the config is enabled, value gets a fixed text; otherwise formatSizeRange
            // builds it from both the total and the child count.
            val changelogText = if (ScenesConfig.getInstance().isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 55)
            } else {
                formatSizeRange(totalJunk, totalCount)
            }
            orCreateInfo.value = changelogText
            // The callback may be null and runs inside the coroutine, after comment and value are
            // both set.
            callback?.invoke()
        }
    }

    /**
     * Returns true right away without waiting for the permission answer; the event is logged and
     * saveTimestamp called only when permission is granted.
     */
    override fun onActionClicked(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                EventTracker.onEvent(context, StringDecoder.decode(byteArrayOf(), 173), ExpressAdManager)
                saveTimestamp()
            }
        }
        return true
    }
    override fun needsConfirmation(): Boolean = true
}
