/*
 * Turns each emitted image list into display rows for one wallpaper type and posts them to the
 * tab's view model playlist. onChanged groups the images by type and keeps only the configured
 * one. It sorts those with ImageComparator and wraps each image in a ShareContent sized for a
 * two-column grid. A sized placeholder goes in after each run of four.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.common.util.ScreenMetrics as ScreenUtils
import app.cache.kv.TagLogger
import app.changebg.data.ImageItem
import app.changebg.data.ImageList
import app.ui.background.adapter.ImageSize as PlaceholderItem
import app.share.model.ShareContent
import tools.text.codec.outline.Outlines as AppendDecoder
import tools.text.codec.decoder.StringDecoder
import app.ui.animation2.dpToPx
import app.wallpaper.databinding.viewmodel.ImageComparator
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import app.wallpaper.detail.WallpaperTabFragment as AppContextHolder

class WallpaperListObserver<T>(
    private val activityGetter: AppContextHolder,
    private val wallpaperType: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val imageList = value as ImageList
        val listModel = activityGetter.viewModel
        val type = wallpaperType
        val displayItems = ArrayList<Any>()
        // A null image list becomes empty, so an empty row list is still posted.
        val grouped = imageList.images.orEmpty().groupBy { it.type }
        // Two columns with 30dp of margins; each item keeps a 9:16 ratio
        val itemWidth = (ScreenUtils.getScreenWidth() - 30.dpToPx()) / 2
        // Integer math: if the screen is 1080px wide and 30dp converts to 90px, itemWidth is 495
        // and itemHeight is 880.
        val itemHeight = itemWidth * 16 / 9
        TagLogger.getLogger().log(
            StringDecoder.decode(byteArrayOf(), 43) + Math.abs(ScreenUtils.getScreenWidth()) +
                StringDecoder.decode(byteArrayOf(), 167) + itemWidth
        )
        TagLogger.getLogger().log(ooOO0.oOooO0(byteArrayOf(), 85) + type)
        // A type absent from the groups leaves displayItems empty.
        val images = grouped[type]
        if (images != null) {
            var count = 0
            for (item in images.sortedWith(ImageComparator<ImageItem>())) {
                displayItems.add(
                    ShareContent(
                        item.imgSort.orEmpty(),
                        item.typeSort.orEmpty(),
                        item.url.orEmpty(),
                        item.preUrl.orEmpty(),
                        item.fileType.orEmpty(),
                        item.name.orEmpty(),
                        AppendDecoder.appendDecoded(byteArrayOf(), 174, StringBuilder().append(item.imgUseCount)),
                        item.imgLikeCount.orEmpty(),
                        itemWidth,
                        itemHeight,
                        false
                    )
                )
                // A placeholder follows every four wallpapers
                if (++count == 4) {
                    displayItems.add(PlaceholderItem(itemWidth, itemHeight))
                    // Resetting the counter puts placeholders after items 4, 8, 12, and so on,
                    // with none after a trailing group shorter than four.
                    count = 0
                }
            }
        }
        listModel.playlist.post(displayItems)
    }
}
