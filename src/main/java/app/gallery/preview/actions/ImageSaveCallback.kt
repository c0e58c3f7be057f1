package app.gallery.preview.actions

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.cache.DataCache as AppInfo
import tools.text.codec.decoder.StringDecoder
import ui.toast.ToastUtils
import java.io.File
import oO0ooO.oOoOo.oOoo00oO.oo00oo
import oO0ooO.oOoOo.oOoo00oO.oo0O0O0o

class ImageSaveCallback(private val instance: MagnifierFragment, private val file: File) : oo00oo.o0OO0O0O_2 {

    override fun ooOO0(result: oo00oo.oooOoOOo_2) {
        val path = result.ooOO0 ?: Uri.fromFile(file)

        if (AppInfo.instance == null) {
            AppInfo.instance = AppInfo(null)
        }
        val appInfo = AppInfo.instance!!
        appInfo.put(StringDecoder.decode(byteArrayOf(), 44), 1)
        appInfo.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 253), path)
        Log.d(instance.logTag, path.path.toString())
        val ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.ooO0Oo(path).extension)
        MediaScannerConnection.scanFile(instance.requireContext(), arrayOf(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.ooO0Oo(path).absolutePath), arrayOf(ext)) { _, uri ->
            Log.d(instance.logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247) + uri)
        }

        // 更新控件显示
        MagnifierFragment.bindingOf(instance).imageView.postInvalidate()
        instance.cameraInfo?.oo0oo0oo(false)
        // 页面跳转
        o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.oOoo00oO()
            .ooOO0(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 178))
            .navigation()
    }

    override fun oOoo00oO(e: oo0O0O0o) {
        Log.e(instance.logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 203) + e.message, e)
        ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 93) + e.message)
    }
}
