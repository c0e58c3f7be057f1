/*
 * Builds the cleaning card for one app: a disabled clean token, an icon and excluded ids. It also
 * has a click handler that asks for permission first. addCallback runs a shallow scan in a
 * coroutine and adds up the byte size and file count of each section. It hides the card when the
 * app check fails or the total is small. It then writes a styled comment and a summary onto the
 * shared info object before invoking the callback.
 */
package antivirus.scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.cleaner.common.router.navigateForResult
import app.keyboard.ScopeHelper
import app.cache.scan.ScanCache
import app.scan.pipeline.PipelineFactory
import app.databinding.DrawableIds
import com.cleaner.sceneslib.entity.ActionType
import app.model3.Token
import app.cleanup.helper.BaseCleanupHelper
import com.cleaner.sceneslib.manager.scenes.config.SceneSettings
import com.toolkit.crypt.core.text.StringDecoder
import com.toolkit.util.helper.LogUtil
import com.utilkit.core.base.format.size.SizeFormatter
import org.guard.text.codec.TextDecoder

/**
 * 微信清理卡片场景
 */
open class WechatCleanScene : BaseCleanupHelper() {

    override fun createInfo(): Token {
        (400..700).random()

        // The token has id 21, action CLEAN and starts with enabled false.
        return Token(
            21,
            TextDecoder.decode(byteArrayOf(), 1),
            StringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 221),
            "",
            TextDecoder.decode(byteArrayOf(), 15),
            StringDecoder.decode(byteArrayOf(), 40),
            "",
            TextDecoder.decode(byteArrayOf(), 82),
            actionType = ActionType.CLEAN,
            enabled = false
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic_wechat_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Ids are appended to the list returned by the parent, so any duplicates already there
        // stay.
        list.addAll(listOf(21, 100, 1, 10, 8, 16))
        return list
    }

    override fun onActionClicked(context: Context): Boolean {
        // Navigation and saveTimestamp happen only when permission is granted, but the method
        // returns true in every case.
        requestPermission(context) { granted ->
            if (granted) {
                context.navigateForResult(TextDecoder.decode(byteArrayOf(), 240)) { }
                saveTimestamp()
            }
        }
        return true
    }

    override fun addCallback(callback: (() -> Unit)?) {
        // These locals are captured and mutated by the scan lambda, then read once the scan has
        // returned.
        var totalSize = 0L
        var sectionCount = 0L
        ScopeHelper.launch {
            val cache = ScanCache.getInstance()
            val pipeline = PipelineFactory.createShallow(force = true)
            cache.runScan(pipeline) { section ->
                totalSize += section.size
                // 累计各分组中的文件数
                val groups = section.items
                if (groups != null) {
                    for (group in groups) {
                        // A group with null files adds zero, so a section with null items adds
                        // size but no count.
                        sectionCount += (group.files?.size ?: 0)
                    }
                }
            }

            if (!isInstalled(2)) {
                isHidden = true
            }
            // The limit is 1,024,000 bytes, so a total of 1,000,000 hides the card. isHidden is
            // only ever set to true here, never cleared.
            if (totalSize <= 1024000L) {
                isHidden = true
            }

            val sizeText = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
            val info = getOrCreateInfo()
            // A total of 0 uses a fixed text; any other total builds text around sizeText.
            val content = when (totalSize) {
                0L -> TextDecoder.decode(byteArrayOf(), 188)
                else -> {
                    val builder = StringBuilder()
                    LogUtil.appendDecoded(byteArrayOf(), 128, builder, sizeText)
                    LogUtil.decodeAppended(byteArrayOf(), 172, builder)
                }
            }
            val target = sizeText.toString()
            val highlightColor = Color.parseColor(StringDecoder.decode(
                byteArrayOf(),
                92
            ))
            val spannable = SpannableString(content)
            // If the color string is not valid, Color.parseColor throws. A zero color skips all
            // styling.
            if (highlightColor != 0) {
                val index = content.indexOf(target)
                // indexOf returns -1 when sizeText is absent from content, so no spans are added.
                if (index >= 0) {
                    // The true flag makes 30 a size in dip, not in pixels.
                    spannable.setSpan(
                        AbsoluteSizeSpan(
                            30,
                            true
                        ),
                        index,
                        index + target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    LogUtil.setColorSpan(
                        highlightColor,
                        spannable,
                        index,
                        index + target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    LogUtil.setStyleSpan(
                        Typeface.BOLD,
                        spannable,
                        index,
                        index + target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            info.comment = spannable
            val info2 = getOrCreateInfo()
            info2.summary = when {
                // When the settings flag is set, a fixed text is used; otherwise the text comes
                // from both totals.
                SceneSettings.getInstance().getRequestPermission() -> TextDecoder.decode(byteArrayOf(), 122)
                else -> requestPermissionText(totalSize, sectionCount)
            }
            // The callback runs only after comment and summary are set, so callers see finished
            // fields.
            callback?.invoke()
        }
    }
}
