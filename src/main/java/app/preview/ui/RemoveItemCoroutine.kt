/*
 * Removes one image from the holder's list and refreshes the empty view and both adapters. It then
 * adds the image to the selected collection and rewrites the tip text. When the selection has
 * items, the tip shows a decoded prefix followed by the colored total size and unit. Otherwise it
 * shows a fixed decoded message. It ends by refreshing the holder's selection state.
 */
package app.preview.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.base.utils.FileUtils
import app.cache3.AnalyticsHub
import app.media.model.ImageItem
import app.ui.BindingHolder
import app.util.decode.StringDecoder
import app.util.text.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class RemoveItemCoroutine(
    private val gallery: BindingHolder,
    private val item: ImageItem,
) {
    suspend fun run() {
        // This work runs on the main dispatcher because it changes the holder's lists and touches
        // adapters and views; the caller suspends until it finishes.
        withContext(Dispatchers.Main) {
            gallery.items.remove(item)
            gallery.updateEmptyView()

            gallery.getListAdapter().submitList(gallery.items)
            gallery.getPreviewAdapter().submitList(gallery.items)
            gallery.getPreviewAdapter().notifyDataSetChanged()
            gallery.getListAdapter().notifyDataSetChanged()
            AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 179))
            gallery.selected.add(item)

            if (gallery.selected.isNullOrEmpty()) {
                gallery.getBinding().tipText.text = StringDecoder.decode(byteArrayOf(), 255)
            } else {
                val totalSize = gallery.selected.sumOf { it.size }
                val formattedSize = FileUtils.formatSize(totalSize)
                val unit = FileUtils.formatUnit(totalSize)
                val message = SpannableStringBuilder().apply {
                    append(ooOO0.oOooO0(byteArrayOf(), 221))
                    val sizePart = LogUtil.concat(formattedSize, unit)
                    // parseColor throws IllegalArgumentException if the decoded string is not a
                    // color format it accepts.
                    val colorValue = Color.parseColor(StringDecoder.decode(byteArrayOf(), 158))
                    append(SpannableStringBuilder().apply {
                        append(sizePart)
                        // The span covers only the size and unit text. Exclusive-inclusive also
                        // stretches it over any text inserted at its end.
                        setSpan(ForegroundColorSpan(colorValue), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    })
                }
                gallery.getBinding().tipText.text = message
            }
            gallery.updateSelection()
        }
    }
}
