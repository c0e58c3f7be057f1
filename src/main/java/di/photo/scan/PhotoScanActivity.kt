/*
 * Reads a photo path from the launching intent and scans that photo on a background IO coroutine
 * through TypeRegistry. It then opens a loading dialog that carries the path and the registry's
 * current type name. The registry's count and last type are read on the main thread before the
 * scan starts. The dialog's result goes to a NavigateAndFinishCallback built from this activity.
 */
package di.photo.scan

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import app.common.ui.base.page.activity.BaseActivity
import app.camera.dispatch.TypeRegistry
import app.cache.kv.TagLogger
import app.loading.dialog.LoadingDialogFragment
import app.loading.dialog.NavigateAndFinishCallback
import app.guard.calls.bridge.CallBridge

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import support.async.result.subscribe.ResultSubscriber

@Route(path = "/photo/scan")
class PhotoScanActivity : BaseActivity() {

    /**
     * Starts as an empty string, but getStringExtra sets it to null when the extra is missing;
     * null skips the scan yet is still put into the dialog's bundle.
     */
    var photoPath: String? = ""

    override fun initPage() {
        // Let the page draw behind the system bars and into the display cutout
        val window: Window = getWindow()
        val view: View = CallBridge.invokeWindow(byteArrayOf(), 235, window, 0)
        CallBridge.invokeView(byteArrayOf(), 144, view, 1280)
        // The cutout attribute exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            // The changed attributes are assigned back because editing the copy alone does not
            // update the window.
            window.attributes = attributes
        }
        val decorView: View = getWindow().decorView
        decorView.systemUiVisibility = 9216

        photoPath = intent.getStringExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96))
        TagLogger.get().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0(byteArrayOf(), 68) + photoPath)
        // Any non-null path, even an empty one, starts a scan.
        photoPath?.let {
            TagLogger.get().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 6) + it)
            val appContext: Context = getApplicationContext()
            // Captured here so the coroutine uses the values from when the page opened.
            val count = TypeRegistry.count
            val lastType = TypeRegistry.lastType
            // Scan the photo in the background
            GlobalScope.launch(Dispatchers.IO) {
                TypeRegistry.scanPhoto(appContext, it, count, lastType)
            }
        }

        val previousTypeName: String = TypeRegistry.type.typeName
        val bundle: Bundle = CallBridge.invokeString(byteArrayOf(), 245, previousTypeName)
        bundle.putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0(byteArrayOf(), 95), photoPath)
        bundle.putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0(byteArrayOf(), 3), previousTypeName)
        val loadingDialog = LoadingDialogFragment()
        loadingDialog.arguments = bundle
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        // The dialog's result stream is subscribed with two null handlers and a callback bound to
        // this activity.
        ResultSubscriber.subscribe(
            loadingDialog.showForResult(
                fragmentManager,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0(byteArrayOf(), 25)
            ),
            null,
            null,
            NavigateAndFinishCallback(this),
            3
        )
    }
}
