/*
 * Shows a transparent dialog that back press and outside touch cannot cancel, and that either
 * presents an ad view inside adContainer or dismisses itself at once, depending on a flag read
 * from ConfigStore. The choice is made once in onActivityCreated, after createBinding has assigned
 * the binding. The close button then calls MessageHelper.showInfo, reports -2 through
 * deliverResult and dismisses the dialog.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.dialog.action.ActionDialog
import app.ad.camera.view.CameraAdStyle3View
import app.camera.studio.main.databinding.CameraHomeAdDialogBinding
import app.ui.background.helper.MessageHelper
import app.common.data.store.kv.ConfigStore
import base.framework.common.core.support.log.Logger
import app.protect.text.codec.impl.StringCodec
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class HomeAdDialog : BaseDialogFragment() {

    lateinit var binding: CameraHomeAdDialogBinding

    /**
     * A transparent window background leaves only the inflated layout visible.
     */
    override fun backgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = CameraHomeAdDialogBinding.inflate(inflater,container,false)
        return binding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())

        // Without the stored flag the ad is skipped and a flag is recorded instead
        val adKey = if (!ConfigStore.getInstance().hasFlag(StringCodec.decode(byteArrayOf(), 174))) {
            Logger.log(ooOO0.oOooO0(byteArrayOf(), 74), ooOO0.oOooO0(byteArrayOf(), 30))
            ConfigStore.getInstance().setFlag(ooOO0.oOooO0(byteArrayOf(), 31))
            false
        } else {
            true
        }

        // When the flag is present, ActionDialog draws a CameraAdStyle3View into
        // binding.adContainer, with this fragment as host and ImageLayer.DIALOG as the layer.
        if (adKey) {
            ActionDialog.presentDialog(ooOO0.oOooO0(byteArrayOf(), 162), binding.adContainer, this, CameraAdStyle3View(),
                ImageLayer.DIALOG
            )
        } else {
            // dismissAllowingStateLoss closes the dialog without throwing even if the host's state
            // has already been saved.
            dismissAllowingStateLoss()
        }

        // The listener is attached on both paths, but it can only be clicked when the ad branch
        // keeps the dialog open.
        binding.closeButton.setOnClickListener {
            MessageHelper.showInfo()
            deliverResult( -2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
