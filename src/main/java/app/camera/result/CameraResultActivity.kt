/*
 * Shows a fragment from the router edge to edge. onCreate first lets the window draw into the
 * display cutout and behind the status bar. It then resolves a fragment by path and adds it over
 * the content view. If navigation yields no BaseFragment, nothing is added.
 */
package app.camera.result

import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import common.framework.platform.ui.base.activity.BaseActivity
import common.router.core.api.launcher.PathNavigator
import common.util.view.log.LogUtil
import support.fragments.core.BaseFragment
import support.fragments.core.DialogTransaction
import support.text.codec.decoder.StringDecoder

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun onCreate() {
        val window = window
        LogUtil.applyFlags(byteArrayOf(), 144, LogUtil.findChildView(byteArrayOf(), 235, window, 0), 1280)

        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this; mode 1
        // lets content extend into cutouts on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = 1
            window.attributes = attr
        }


        val decorView = getWindow().decorView
        // 9216 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // (1024).
        decorView.systemUiVisibility = (9216)

        val fragment = PathNavigator.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 249)
        ).navigation() as? BaseFragment

        // The safe cast turns a null or non-fragment navigation result into a silent no-op; the
        // tag is the fragment's simple class name.
        fragment?.let {
            DialogTransaction(supportFragmentManager).apply {
                val transactionStub = this
                transactionStub.transit = 4099
                transactionStub.add(android.R.id.content, it, it.javaClass.simpleName)
                commit()
            }
        }
    }
}
