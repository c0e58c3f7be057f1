/*
 * Defines a popup scene that scans for junk entries, totals their size, and offers a group of
 * cleaning commands. checkShow must run first: it clears and refills items and totalSize through
 * scanner.scan, then stores a highlighted title and subtitle on sceneData(). isAvailable and
 * getScene read that same totalSize, so before any scan the total is 0 and isAvailable returns
 * false. The first command in getTasks deletes each collected item through the same lazily created
 * scanner and lowers totalSize.
 */
package app.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.app.scenes.R
import app.itemstore.model.Command
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import com.app.scenes.impl.ui.popup.manager.PopupSceneBase
import com.base.lib.utils.file.format.SizeFormatter
import app.download.ListItem
import com.clean.core.scan.junk.api.JunkScanner
import com.clean.core.scan.junk.impl.JunkScannerImpl
import kotlinx.coroutines.delay

class WechatCleanPopupScenes : PopupSceneBase() {
    /** 扫描与清理所用的执行器（首次使用时创建）。 */
    val scanner: JunkScanner by lazy {
        JunkScannerImpl(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 244)
        )
    }

    /** 扫描到的条目（由 checkShow 填充，供清理任务使用）。 */
    val items: MutableList<ListItem> =
        mutableListOf()

    /** 当前列表总字节数（由 checkShow 计算，清理时递减）。 */
    var totalSize = 0L

    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat

    /**
     * 生成标题，其中的大小文字以高亮颜色加粗显示。
     */
    fun buildTitle(): CharSequence {
        // The number and unit are joined with no separator, and this exact string is the keyword
        // searched for below.
        val sizeText =
            SizeFormatter.formatSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 117, builder, sizeText)
        val textStr = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 81, builder)
        val colorHex = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 129)
        // parseColor throws IllegalArgumentException on an unparseable value; inside checkShow
        // that is caught and checkShow returns false.
        val color = Color.parseColor(colorHex)
        val keywords = arrayOf(sizeText)
        val spannable = SpannableString(textStr)
        // Only a fully transparent black parses to 0; the text is then returned with neither
        // colour nor bold applied.
        if (color == 0) return spannable
        for (keyword in keywords) {
            val start = textStr.indexOf(keyword, 0)
            // If textStr lacks the size text, indexOf gives -1 and no span is set; only the first
            // occurrence is ever styled.
            if (start < 0) break
            // Both spans cover [start, start + length): a 6-character size text found at index 4
            // spans indices 4 to 10, and exclusive flags keep text inserted at either edge
            // unstyled.
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Uses the same highlight steps as buildTitle, with its own builder call, string and colour.
     */
    fun buildSubtitle(): CharSequence {
        val sizeText =
            SizeFormatter.formatSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 73, builder, sizeText)
        val textStr = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 60, builder)
        val colorHex = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 205)
        val color = Color.parseColor(colorHex)
        val keywords = arrayOf(sizeText)
        val spannable = SpannableString(textStr)
        if (color == 0) return spannable
        for (keyword in keywords) {
            val start = textStr.indexOf(keyword, 0)
            if (start < 0) break
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    override fun getScene(): PopupScene {
        // Title and subtitle are built from totalSize at this moment and do not change when
        // deletions later lower it.
        val scene = PopupScene(
            1,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 55),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 235),
            "",
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 111),
            buildTitle(),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 182),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38),
            buildSubtitle(),
        )
        scene.style = 11
        scene.extraData = ""
        return scene
    }

    override suspend fun checkShow(currentApp: Any?): Boolean {
        return try {
            // Resetting first keeps repeated calls from counting items twice.
            items.clear()
            totalSize = 0L
            // Each reported item is stored and its size added; if scanning throws, items may stay
            // partly filled while the method returns false.
            scanner.scan { item ->
                items.add(item)
                totalSize += item.size
            }
            sceneData().tooltip = buildTitle()
            sceneData().note = buildSubtitle()
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 总大小超过 20MB 时才展示。 */
    override fun isAvailable(currentApp: Any?): Boolean {
        // 1024 * 1024 * 20 is 20,971,520 bytes, computed as Int and compared with the Long total;
        // a total of exactly that value returns false.
        return totalSize > 1024 * 1024 * 20
    }

    override fun getTasks(): ItemGroup {
        val tasks = mutableListOf<Command>()
        tasks.add(Command(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 141)) {
            // totalSize drops after each successful delete, so if a delete throws, the remaining
            // sizes stay counted and the exception leaves this command.
            for (item in items) {
                scanner.delete(item)
                totalSize -= item.size
            }
            // After the deletions the command waits 700 ms and then reports true.
            delay(700)
            true
        })

        // This command and the next only wait 700 ms and report true.
        tasks.add(Command(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71)) {
            delay(700)
            true
        })

        tasks.add(Command(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 188)) {
            delay(700)
            true
        })

        return ItemGroup(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 94), "", tasks)
    }

    companion object {
        // 类加载时执行的静态初始化
        init {
            // The returned value is not kept.
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 246)
        }
    }
}
