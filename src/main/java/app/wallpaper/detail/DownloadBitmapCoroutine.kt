/*
 * Fetches the image behind the fragment's selected item over HTTP, decodes it into a bitmap and
 * posts it to the activity model's setupClickListeners, all synchronously because execute() blocks
 * the calling thread.
 */
package app.wallpaper.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.base.common.utils.network.NetworkClient
import app.cache.kv.TagLogger
import app.share.model.ShareContent
import app.strings.plain.codec.impl.StringDecoder
import app.wallpaper.databinding.viewmodel.WallpaperActivityModel
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import okhttp3.Request

class DownloadBitmapCoroutine(private val wallpaperDetailFragment: WallpaperDetailFragment) {
    fun download() {
        // Throws ClassCastException if the entry at position is not a ShareContent.
        val item = wallpaperDetailFragment.items.get(wallpaperDetailFragment.position) as ShareContent
        val responseAsync = NetworkClient.client(false, false).newCall(
            Request.Builder().url(item.link).build()
        ).execute()
        var bitmap: Bitmap?
        responseAsync.use { response ->
            TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 73))
            // Decoding runs inside use so the stream is read before the response closes, and
            // undecodable data posts null.
            bitmap = BitmapFactory.decodeStream(response.body?.byteStream())
            TagLogger.getLogger().log(ooOO0.oOooO0(byteArrayOf(), 49))
        }
        (wallpaperDetailFragment.activityModel.value as WallpaperActivityModel).setupClickListeners.postValue(
            bitmap
        )
    }
}
