/*
 * Builds the list of image results for a shared image, picking one of four fixed layouts by the
 * ordinal of the image's type. Each builder puts the shared bitmap first, or a bundled background
 * drawable when the image has none, and then adds sample drawables decoded from resources. Only
 * the first entry gets a Preview2 built from that same bitmap, and only the second entry gets a
 * trailing true argument. A null image or an unmatched ordinal gives a new, empty ArrayList.
 */
package app.fenriza.result.list

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.framework.di.application.holder.AppComponentHolder
import app.magic.ui.FenriZaResIds
import app.cache.model.ImageResult
import app.share.model.ShareImage
import app.util.text.codec.impl.TextDecoder
import obfuscation.strings.runtime.decoder.StringDecoder

object ResultListBuilder {

    /**
     * Looked up through the application component on every access rather than stored, so each
     * decodeResource call reads the holder's context at call time, and the holder must be
     * populated before any list is built.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context().resources

    /**
     * Returns a new mutable list on each call: 5 entries for ordinal 0, 4 for 1, 2 for 2 and 3 for
     * 3. For example, a type with ordinal 1 yields the first bitmap plus three drawables.
     */
    fun buildResultList(shareImage: ShareImage?): List<ImageResult> {
        if (shareImage == null) {
            return ArrayList()
        }
        // Each list is chosen by the position of the image type in its enum.
        return when (shareImage.type.ordinal) {
            0 -> buildSketchList(shareImage)
            1 -> buildAgeList(shareImage)
            2 -> buildAnimeList(shareImage)
            3 -> buildCmykList(shareImage)
            else -> ArrayList()
        }
    }

    private fun buildAgeList(shareImage: ShareImage): List<ImageResult> {
        val list = ArrayList<ImageResult>()
        // The shared bitmap is preferred, and the background drawable is decoded only when it is
        // null, so the first entry exists even without a captured image.
        val mode1 = shareImage.bitmap ?: BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_iv_nor_bg
        )
        // The preview is built from mode1, so it shows whichever bitmap the fallback above chose.
        val selected = ImageResult.Preview2(true, mode1)
        // The later entries pass numbers that match their drawables' suffixes (10, 20, 30), while
        // this first entry also passes 10, the same as the next entry.
        list.add(ImageResult(mode1, TextDecoder.decode(byteArrayOf(), 137), 10, false, false, selected))

        // Every drawable is decoded again on each call, and nothing is kept between builds.
        val mode2 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_10
        )
        list.add(ImageResult(mode2, StringDecoder.decode(byteArrayOf(), 246), 10, true))

        val mode3 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_20
        )
        list.add(ImageResult(mode3, TextDecoder.decode(byteArrayOf(), 246), 20))

        val mode4 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_30
        )
        list.add(ImageResult(mode4, TextDecoder.decode(byteArrayOf(), 185), 30))
        return list
    }

    private fun buildAnimeList(shareImage: ShareImage): List<ImageResult> {
        val list = ArrayList<ImageResult>()
        val mode1 = shareImage.bitmap ?: BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_iv_nor_bg
        )
        val selected = ImageResult.Preview2(true, mode1)
        // Here the first entry passes 0 and the cartoon drawable passes 50, so the number does not
        // follow a resource suffix in this list.
        list.add(ImageResult(mode1, TextDecoder.decode(byteArrayOf(), 111), 0, false, false, selected))

        val mode2 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_cartoon
        )
        list.add(ImageResult(mode2, StringDecoder.decode(byteArrayOf(), 157), 50, true))
        return list
    }

    private fun buildCmykList(shareImage: ShareImage): List<ImageResult> {
        val list = ArrayList<ImageResult>()

        val mode1 = shareImage.bitmap ?: BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_iv_nor_bg
        )
        val selected = ImageResult.Preview2(true, mode1)
        // The first entry passes -1, while the two drawables after it pass 1 and 0.
        list.add(ImageResult(mode1, TextDecoder.decode(byteArrayOf(), 59), -1, false, false, selected))

        val mode2 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_gender_man
        )
        list.add(ImageResult(mode2, StringDecoder.decode(byteArrayOf(), 148), 1, true))

        val mode3 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_gender_woman
        )
        list.add(ImageResult(mode3, StringDecoder.decode(byteArrayOf(), 23), 0))
        return list
    }

    private fun buildSketchList(shareImage: ShareImage): List<ImageResult> {
        val list = ArrayList<ImageResult>()
        val mode1 = shareImage.bitmap ?: BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_iv_nor_bg
        )
        val selected = ImageResult.Preview2(true, mode1)
        // The entries after this one run from 80 down to 50 in steps of 10, each matching its
        // drawable's suffix, so this list goes from the highest value to the lowest.
        list.add(ImageResult(mode1, TextDecoder.decode(byteArrayOf(), 243), 0, false, false, selected))

        val mode2 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_80
        )
        list.add(ImageResult(mode2, TextDecoder.decode(byteArrayOf(), 69), 80, true))

        val mode3 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_70
        )
        list.add(ImageResult(mode3, TextDecoder.decode(byteArrayOf(), 169), 70))

        val mode4 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_60
        )
        list.add(ImageResult(mode4, TextDecoder.decode(byteArrayOf(), 198), 60))

        val mode5 = BitmapFactory.decodeResource(
            resources,
            FenriZaResIds.magic_camera_result_age_50
        )
        // This is the fifth and last entry, closing the descending run at 50.
        list.add(ImageResult(mode5, StringDecoder.decode(byteArrayOf(), 65), 50))

        return list
    }
}
