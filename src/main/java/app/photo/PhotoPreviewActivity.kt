/*
 * Shows a camera preview screen: a data-bound layout with a routed fragment added into it.
 * onCreate sets the layout and writes true into the MMKV store. initView lays the window out under
 * the status bar with dark status-bar icons. On Android P and later it also extends the window
 * into the short-edge display cutout. It then fetches a fragment through an ARouter route and
 * fades it into view_fragment.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.BaseActivity
import app.protect.calls.MethodInvoker
import app.protect.strings.StringDecoder
import app.cache.kv.KvStore
import feature.photo.R

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        KvStore.getInstance().mmkv.encode(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126), true)
    }

    override fun initView() {
        val view = MethodInvoker.callForView(byteArrayOf(), 235, window, 0)
        MethodInvoker.callWithInt(byteArrayOf(), 144, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(lp)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        // If navigation returns null or anything other than a Fragment, initView returns here and
        // view_fragment stays empty.
        val fragment = (ARouter.getInstance().build(StringDecoder.decode(
            byteArrayOf(), 254)).navigation() as? Fragment) ?: return
        val dialogTransaction = supportFragmentManager.beginTransaction()
        dialogTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        dialogTransaction.add(R.id.view_fragment, fragment, fragment.javaClass.simpleName)
        // commitAllowingStateLoss lets the add go through even after state has been saved, but the
        // add may then be missing when the activity is restored.
        dialogTransaction.commitAllowingStateLoss()
    }
}
