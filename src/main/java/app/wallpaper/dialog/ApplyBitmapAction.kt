/*
 * Handles a click by logging and tracking a page, then dismissing the owner dialog. After that,
 * bitmap is set as the home wallpaper and a confirmation is shown, in that order.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.secure.strings.codec.text.StringDecoder

class ApplyBitmapAction(private val owner: WallpaperApplyDialog, private val bitmap: Bitmap) : Function1<View, Unit> {
  override fun invoke(view: View) {
    TagLogger.empty.getLogger()
      .log(StringDecoder.decode(byteArrayOf(), 22))
      AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 14))
      owner.dismissAllowingStateLoss()
      owner.setHomeWallpaper(bitmap)
      owner.showConfirmation()
  }
        }
