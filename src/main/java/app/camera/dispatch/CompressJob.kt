/*
 * Compresses one image file with Luban into an app storage directory, then rotates and optionally
 * mirrors the result and publishes it through TypeRegistry.listeners. A caller builds a
 * CompressJob and calls compress, and Luban reports back through the listener callbacks. onStart
 * and onError send null to the listeners on the main thread. onSuccess sends a ResultHolder
 * wrapping a ShareImage built from the file path, the transformed bitmap, its encoding and
 * TypeRegistry.type.
 */
package app.camera.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.core.common.data.holder.ResultHolder
import app.base.lib.core.common.provider.ComponentStoreProvider
import app.share.model.ShareImage
import app.cache.kv.ImageUtils
import app.cache.kv.TagLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

  class CompressJob {
    private val context: Context
    private val cameraFacing: Int
    private val fileName: String
    private val rotation: Int

    constructor(context: Context, fileName: String, rotation: Int, cameraFacing: Int) {
      this.context = context
      this.fileName = fileName
      this.rotation = rotation
      this.cameraFacing = cameraFacing
    }

    fun compress() {
      val builder = Luban.with(context)
        .load(
            fileName)
      // The path is under the internal filesDir only when the external storage state differs from
      // a decoded string and the storage is removable; otherwise a decoded suffix is appended to
      // getExternalFilesDir. If getExternalFilesDir returns null, the concatenation produces the
      // text "null" followed by the suffix.
      val cachePath: String = if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 253) != Environment.getExternalStorageState()
      && Environment.isExternalStorageRemovable()) {
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 209,
          StringBuilder().append(ComponentStoreProvider.baseAppComponent.appContext.filesDir.absolutePath))
      } else {
        ComponentStoreProvider.baseAppComponent.appContext.getExternalFilesDir("")?.absolutePath +
          o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 119)
      }
      // The directory is created before setTargetDir so that Luban writes into an existing folder;
      // the result of mkdirs is ignored.
      File(cachePath).also {
        if (!it.exists()) {
          it.mkdirs()
        }
      }
      // ignoreBy(100) makes Luban leave files under its size threshold of 100 KB uncompressed.
      builder.setTargetDir(cachePath)
        .ignoreBy(100)
        .setCompressListener(object : OnCompressListener {
          override fun onError(e: Throwable?) {
            GlobalScope.launch(Dispatchers.Main) {
              TypeRegistry.listeners.setValue(null)
              TagLogger.logger.log("${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14)}${e?.message}")
            }
          }

          override fun onStart() {
            GlobalScope.launch(Dispatchers.Main) {
              TypeRegistry.listeners.setValue(null)
              TagLogger.logger.log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 106))
            }
          }

          override fun onSuccess(file: File?) {
            TagLogger.logger.log(
              "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 254)}${file?.path}" + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                byteArrayOf(), 186) + file?.length(),
            )
            // The matrix first rotates by the negative of rotation and then mirrors when
            // cameraFacing is 0. For example, a rotation of 90 turns the image 90 degrees
            // counterclockwise before the flip.
            val bitmap = if (file != null && file.exists()) {
              val matrix = Matrix().apply {
                postRotate(-rotation.toFloat())
                // cameraFacing 为 0 时水平镜像翻转
                if (cameraFacing == 0) {
                  postScale(-1f, 1f)
                }
              }
              val source: Bitmap = BitmapFactory.decodeFile(file.path)
              // Passing true enables filtering while the matrix is applied; rotations of 90 or 270
              // swap the output width and height.
              Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            } else {
              null
            }
            // When file is null or missing, bitmap is null and is still passed to encodeBitmap and
            // to ShareImage.
            ImageUtils.encodeBitmap(bitmap).let {
              val image = ShareImage(file?.path, bitmap, it, TypeRegistry.type)
              // The result is posted through Dispatchers.Main so that setValue runs on the main
              // thread, the same as in onStart and onError.
              GlobalScope.launch(Dispatchers.Main) {
                TypeRegistry.listeners.setValue(ResultHolder(image))
              }
            }
          }
        }).launch()
    }
  }
