/*
 * Compresses the image at path with Luban, then rotates, mirrors and downsizes the output and
 * publishes it through the view model's liveEvent. compress sets up the target folder, size
 * threshold and listener before starting the request. Each listener callback launches on
 * Dispatchers.Main before setting liveEvent, so observers receive null on start or error and a
 * LoadState.Success holding a ShareImage on success.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.core.lib.common.app.holder.AppComponentHolder
import app.core.lib.common.app.state.LoadState
import app.camera.dispatch.AwardType
import app.cache.kv.ImageUtils
import app.cache.kv.TagLogger
import app.share.model.ShareImage
import app.support.format.codec.LogUtil
import app.support.text.codec.strings.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class ChangeBgCompressLambda(
    private val scope: ImageFolderViewModel,
    private val context: Context,
    private val path: String,
    private val rotation: Int,
    private val mirror: Int
) {

    fun compress() {
        Luban.with(context).apply {
            load(path)
            // The output folder goes under the app's external files directory when the storage
            // state matches the decoded value or external storage is not removable, and under the
            // internal filesDir otherwise.
            val dir = if (StringDecoder.decode(byteArrayOf(), 86) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
                "${AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath}${StringDecoder.decode(byteArrayOf(), 232)}"
            else
                LogUtil.appendDecoded(byteArrayOf(), 252, StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath))
            val file = File(dir)
            // The folder is created up front so Luban has an existing directory to write into.
            if (!file.exists()) {
                file.mkdirs()
            }
            setTargetDir(dir)
            // Luban leaves source files under 100 KB uncompressed.
            ignoreBy(100)
            setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        this@ChangeBgCompressLambda.scope.liveEvent.setValue(null)
                        TagLogger.logger().log(ooOO0.oOooO0(byteArrayOf(), 13))
                    }
                }

                override fun onSuccess(photo: File?) {
                    TagLogger.logger().log("${StringDecoder.decode(byteArrayOf(), 85)}${photo?.path}${StringDecoder.decode(byteArrayOf(), 234)}${photo?.length()}")
                    val bitmap = if (photo == null || !photo.exists()) {
                        null
                    } else {
                        val matrix = Matrix()
                        // The stored rotation is undone by turning the opposite way.
                        matrix.postRotate(0 - rotation.toFloat())
                        // A mirror value of 0 flips the image horizontally, and any other value
                        // leaves it unflipped.
                        if (mirror == 0) {
                            matrix.postScale(-1f, 1f)
                        }
                        val newBitmap = BitmapFactory.decodeFile(photo.path)
                        var w = newBitmap.width
                        var h = newBitmap.height
                        // Shrink in 20% steps until both sides fit within 2000 px
                        while (h > 2000 || w > 2000) {
                            w = (w * 0.8f).toInt()
                            h = (h * 0.8f).toInt()
                        }
                        // preScale makes the size reduction apply to the source pixels before the
                        // rotation and flip, using the ratio of the reduced size to the decoded
                        // size.
                        matrix.preScale(w.toFloat() / newBitmap.width, h.toFloat() / newBitmap.height)
                        Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.width, newBitmap.height, matrix, true)
                    }
                    TagLogger.logger().log("${ooOO0.oOooO0(byteArrayOf(), 36)}${bitmap?.width}${ooOO0.oOooO0(byteArrayOf(), 59)}${bitmap?.height}")
                    // When the photo is missing, bitmap is null and that null is passed on to the
                    // encoder and the ShareImage.
                    val data = ImageUtils.encodeBitmap(bitmap)
                    val share = ShareImage(photo?.path, bitmap, data, AwardType.CHANGE_BACKGROUND)
                    GlobalScope.launch(Dispatchers.Main) {
                        scope.liveEvent.setValue(LoadState.Success(share))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        scope.liveEvent.setValue(null)
                        TagLogger.logger().log("${ooOO0.oOooO0(byteArrayOf(), 148)}${e?.message}")
                    }
                }
            })
            // Compression starts only after the target folder, threshold and listener have been
            // set.
            this.launch()
        }
    }

}
