/*
 * Shows a screen built from a Payload intent extra, which it passes to a CoolDownViewModel. Two
 * queued StepRunner steps then run in lifecycleScope: the first shows a fragment in the binding's
 * container and calls onShown, and the second calls startNextStep. Whether the runner finishes or
 * is cancelled, the same action logs and sets loadingState to true. setupWindow lays the window
 * out edge to edge, including short-edge display cutouts on API 28 and later.
 */
package app.scenes.envelope

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.base.ui.vm.BaseVmActivity
import com.app.main.R
import com.app.main.databinding.EnvelopeBinding
import app.model3.Payload
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.networktest.observers.ResultResumer
import app.networktest.observers.ResumeCallback
import app.util.DebugLog
import com.common.ktx.coroutines.step.helpers.addStep
import com.lib.kit.app.base.helper.StepRunner
import com.protect.calls.codec.CallHelper
import com.protect.strings.codec.text.StringDecoder
import kotlinx.coroutines.launch
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class EnvelopeTestActivity : BaseVmActivity() {

    companion object{
        init {
            // Decoder calls made once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 189)
            ooOO0.oOooO0(byteArrayOf(), 105)
        }

        /**
         * This cast holds only because createViewModel returns a CoolDownViewModel; any other type
         * would throw ClassCastException.
         */
        private fun getViewModel(activity: EnvelopeTestActivity) = activity.viewModel as CoolDownViewModel
    }
    override fun initView(bundle: Bundle?) {
        // If the extra is absent, getParcelableExtra returns null, and setPayload receives that
        // null unchanged.
        val screen = intent.getParcelableExtra<Payload>(StringDecoder.decode(byteArrayOf(), 210))
        getViewModel(this).setPayload(screen)
        val scope = lifecycleScope
        val runner = StepRunner(null)
        // One action shared by both runner callbacks
        val finish = Runnable {
            DebugLog.logInfo(ooOO0.oOooO0(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 150))
            getViewModel(this@EnvelopeTestActivity).loadingState.update(true)
        }
        runner.onCancel = finish
        runner.onFinish = finish

        addStep(this, runner) {
            DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 179))
            // The cast to EnvelopeBinding assumes the layout from getLayoutId is the one inflated
            // into binding.
            getViewModel(this@EnvelopeTestActivity).getPresenter().showFragment(this@EnvelopeTestActivity, (binding as EnvelopeBinding).container, ResultResumer(it))
            getViewModel(this@EnvelopeTestActivity).onShown()
        }

        // This step is queued second, so it follows the fragment step.
        addStep(this, runner) {
            DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 119))
            getViewModel(this@EnvelopeTestActivity).startNextStep(this@EnvelopeTestActivity, ResumeCallback(it))
        }

        // Runs the queued steps in order
        scope.launch {
            // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            runner.execute()
        }
    }

    override fun setupWindow() {
        val view = CallHelper.callWindow(byteArrayOf(), 235, window, 0)
        CallHelper.callView(byteArrayOf(), 144, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, which is why this check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The changed attributes are assigned back to the window, since editing the copy alone
            // does not apply them.
            window.attributes = lp
        }
    }

    override fun getLayoutId() = R.layout.scenes_activity_envelope_test

    override fun createViewModel() = TaskViewModelFactory().let {
        // For the same viewModelStore, the provider returns the existing instance, for example
        // after a rotation.
        ViewModelProvider(viewModelStore, it).get(CoolDownViewModel::class.java)
    }

}
