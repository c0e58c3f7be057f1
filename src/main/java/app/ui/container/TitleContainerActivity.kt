/*
 * Hosts content in a layout with a toolbar title bar and a container view. initView inflates the
 * data-bound layout, adjusts the window through ReflectCalls, and on Android P and later lets the
 * layout extend into short-edge display cutouts. The toolbar's navigation icon triggers back.
 * containerId and both setTitle overloads read the binding, and the setTitle overloads copy the
 * activity title onto the toolbar.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.open.container.OpenContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import core.module.open.R
import core.module.open.databinding.OpenActivityContainerTitleBinding
import core.util.reflect.call.ReflectCalls

/**
 * 标题导航容器
 */
@Route(path = "/open/activity/container_title")
class TitleContainerActivity : OpenContainerActivity() {

    /**
     * Assigned in initView; containerId or either setTitle override throws
     * UninitializedPropertyAccessException if used before then.
     */
    lateinit var activityBinding: OpenActivityContainerTitleBinding

    override fun initView(bundle: Bundle?) {
        activityBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        val window: Window = window
        val view: View = ReflectCalls.callForView(byteArrayOf(), 235, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 144, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            // Window attributes are changed on a local reference and assigned back, because a
            // change applies only once window.attributes is set again.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        activityBinding.titleBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Read from the binding on every access, so initView must have run first.
     */
    override val containerId: Int get() {
        return activityBinding.container.id
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        activityBinding.titleBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        activityBinding.titleBar.toolbar.setTitle(titleId)
    }
}
