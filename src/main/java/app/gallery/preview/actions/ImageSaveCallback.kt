package app.gallery.preview.actions

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.common.data.AppInfo
import app.guard.strings.StringDecoder
import ui.toast.ToastUtils
import java.io.File
import androidx.camera.core.ImageCapture as oo00oo
import androidx.camera.core.ImageCaptureException as oo0O0O0o
import androidx.core.net.toFile

class ImageSaveCallback(private val instance: MagnifierFragment, private val file: File) : oo00oo.OnImageSavedCallback {

    override fun onImageSaved(result: oo00oo.OutputFileResults) {
        val path = result.savedUri ?: Uri.fromFile(file)

        if (AppInfo.instance == null) {
            AppInfo.instance = AppInfo(null)
        }
        val appInfo = AppInfo.instance!!
        appInfo.put(StringDecoder.decode(byteArrayOf(), 44), 1)
        appInfo.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 253), path)
        Log.d(instance.logTag, path.path.toString())
        val ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.toFile().extension)
        MediaScannerConnection.scanFile(instance.requireContext(), arrayOf(path.toFile().absolutePath), arrayOf(ext)) { _, uri ->
            Log.d(instance.logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247) + uri)
        }

        // 更新控件显示
        instance.binding.cameraControl.postInvalidate()
        instance.cameraInfo?.enableTorch(false)
        // 页面跳转
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 178))
            .navigation()
    }

    override fun onError(e: oo0O0O0o) {
        Log.e(instance.logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 203) + e.message, e)
        ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 93) + e.message)
    }
}
