/*
 * Builds a clean popup whose texts report a byte total collected from a lazily created scan
 * filter, plus an overlay of three commands. checkShow must run before isAvailable means anything:
 * it resets the list and total, registers a listener that adds each reported item and its id to
 * that total, then rebuilds the hint texts. The first command passes each collected item back to
 * the filter and subtracts its id from the total. Every command waits 700 ms and returns true.
 */
package app.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.download.ListItem
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import app.scan.apk.PackageScanTask
import app.scan.folder.filter.ScanFilter
import tools.text.codec.decoder.StringLookup as StringDecoder
import app.strings.text.TextHelper
import app.util.size.SizeFormatter
import common.strings.Strings
import kotlinx.coroutines.delay
import popup.scenes.manager.PopupScene
import sense.lock.R

/**
 * Clean popup: collects scanned items and their total size when checked, and
 * passes the collected items back to the [ScanFilter] in its first task.
 */
class CleanDialogFragment : PopupScene() {
    companion object {
        init {
            // Decoded when the class loads; the result is not used.
            StringDecoder.ByteStringLookup(byteArrayOf(), 250)
        }
    }

    /**
     * Created on first access, which is either checkShow or the first overlay command.
     */
    private val cleanerLazy: ScanFilter by lazy { PackageScanTask(StringDecoder.ByteStringLookup(byteArrayOf(), 106), StringDecoder.ByteStringLookup(byteArrayOf(), 169)) }
    /**
     * Shared between the listener in checkShow and the first command; cleared only at the start of
     * checkShow.
     */
    private val cacheItems = mutableListOf<ListItem>()
    /**
     * Running sum of item ids: increased by the listener, decreased by the first command, and
     * compared against the threshold in isAvailable.
     */
    private var cacheBytes: Long = 0L

    /**
     * Formats the current total, builds the decoded text around it, then colours and bolds the
     * first occurrence of the formatted total.
     */
    private fun buildSizeSummary(): CharSequence {
        val formatted = SizeFormatter.formatNumber(cacheBytes) + SizeFormatter.formatUnit(cacheBytes)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 251, builder, formatted)
        val text = TextHelper.buildDecoded(byteArrayOf(), 150, builder)
        val spannable = SpannableString(text)
        val color = Color.parseColor(StringDecoder.ByteStringLookup(byteArrayOf(), 234))
        // A colour that parses to 0 (fully transparent) skips styling, so the text is returned
        // unstyled.
        if (color != 0) {
            // The array holds one element, so the loop runs once.
            for (chunk in arrayOf(formatted)) {
                val start = text.indexOf(chunk, startIndex = 0, ignoreCase = false)
                // If the formatted total does not appear in the built text, no span is set. For
                // example, a match at index 6 of length 5 spans characters 6 to 10.
                if (start < 0) break
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + chunk.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + chunk.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return spannable
    }

    /**
     * Same steps as buildSizeSummary, but with its own lookup keys and colour.
     */
    private fun buildSizeDetail(): CharSequence {
        val formatted = SizeFormatter.formatNumber(cacheBytes) + SizeFormatter.formatUnit(cacheBytes)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 106, builder, formatted)
        val text = TextHelper.buildDecoded(byteArrayOf(), 126, builder)
        val spannable = SpannableString(text)
        val color = Color.parseColor(StringDecoder.ByteStringLookup(byteArrayOf(), 30))
        if (color != 0) {
            for (chunk in arrayOf(formatted)) {
                val start = text.indexOf(chunk, startIndex = 0, ignoreCase = false)
                if (start < 0) break
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + chunk.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + chunk.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return spannable
    }

    override fun getIconRes(): Int = R.drawable.news_icon_pop_qq

    override fun getOverlay(): ItemGroup = ItemGroup(
        Strings.decode(byteArrayOf(), 167), "",
        listOf(
            Command(
                StringDecoder.ByteStringLookup(byteArrayOf(), 99),
                {
                    // The list is not cleared here, so its items stay until checkShow runs again.
                    cacheItems.forEach { item ->
                        cleanerLazy.accepts(item)
                        cacheBytes -= item.id
                    }
                    delay(700)
                    true
                },
            ),
            Command(
                Strings.decode(byteArrayOf(), 139),
                {
                    delay(700)
                    true
                },
            ),
            Command(
                StringDecoder.ByteStringLookup(byteArrayOf(), 200),
                {
                    delay(700)
                    true
                },
            ),
        ),
    )

    /**
     * The summary and detail are built from whatever total exists when this runs; checkShow later
     * replaces both.
     */
    override fun createScene(): ItemDescriptor = ItemDescriptor(
        1,
        Strings.decode(byteArrayOf(), 30),
        Strings.decode(byteArrayOf(), 137),
        "",
        StringDecoder.ByteStringLookup(byteArrayOf(), 128),
        buildSizeSummary(),
        Strings.decode(byteArrayOf(), 19),
        Strings.decode(byteArrayOf(), 224),
        buildSizeDetail(),
    ).also {
        // Sets the index and clears the tooltip after construction.
        it.index = 19
        it.tooltip = ""
    }

    /**
     * Any exception while resetting, registering or building text makes this return false.
     */
    override suspend fun checkShow(context: Any?): Boolean = try {
        cacheItems.clear()
        cacheBytes = 0L
        cleanerLazy.registerListener { item ->
            cacheItems.add(item)
            cacheBytes += item.id
        }
        // Replaces the scene texts so they show the total counted at this point.
        scene.hint = buildSizeSummary()
        scene.hintDetail = buildSizeDetail()
        true
    } catch (e: Exception) { false }

    // Shown only when more than 20 MB were collected.
    override fun isAvailable(context: Any?): Boolean = cacheBytes > 20971520L
}
