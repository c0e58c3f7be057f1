/*
 * Shows a full-screen, non-cancelable loading dialog that plays a scan animation and closes itself
 * once two independent signals have both arrived. The first signal is an observed type status
 * reporting dataReady. The second is the progress observer reaching 99 or more. Both routes set
 * their flag and call completeIfReady, so arrival order does not matter. Tapping the back button
 * sets cancelled, which stops any later completion, and shows a tips dialog whose emission closes
 * this one with RESULT_CANCELED.
 */
package app.loading.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ad.camera.view.CameraAdStyleView
import app.ad.style.ActionAdStyle
import app.animation.transition.BaseLayer
import app.base.dialog.BaseDialogFragment
import app.base.di.AppComponentHolder
import app.base.log.Logger
import app.camera.dispatch.TypeRegistry
import app.dialog.action.ActionDialog
import app.loading.R
import app.track.AiTrackHelper
import app.track.SingleLiveEvent2
import app.ui.background.helper.MessageHelper
import app.ui.binding.LoadingResultBindingBase
import app.ui.dialog2.MagicTipsDialog
import app.util.DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadingDialogFragment : BaseDialogFragment() {

    companion object {
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 79)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 124)
        }

        /**
         * A custom getter, so every access calls Logger.createEntry again instead of caching one
         * entry.
         */
        private val logger
            get() = Logger.createEntry(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 98)
            )
    }

    private lateinit var binding: LoadingResultBindingBase

    /**
     * Completion needs dataReady and viewReady to both be true and cancelled to be false. Nothing
     * in this class clears any of the three once it is set.
     */
    private var dataReady = false
    private var viewReady = false
    private var cancelled = false

    /**
     * Both stay "" when arguments is null, so the title text is then set to an empty string.
     */
    private var imageUrl: String = ""
    private var title: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses binding.frameContainer, so binding must already be set by createContentView, or the
        // lateinit access throws.
        loadAd()

        MessageHelper.showWarning()

        AiTrackHelper.showPv(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 61)
        )

        configureDialog()

        arguments?.let {
            imageUrl = it.getString(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 181),
                ""
            )
            // When the key is absent, the title falls back to the app_name string.
            title =
                it.getString(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 166),
                    getString(R.string.app_name)
                )
        }

        binding.scanProgressStateText.text = title

        SingleLiveEvent2.observeTypeStatus(this, Observer {
            if (it?.dataReady == true) {
                dataReady = true
                completeIfReady()
            }
        })

        // CenterCrop runs before RoundedCorners so the corners are cut on the already-cropped
        // bitmap. The radius is 115 converted by DimenUtils.toPx with the device density.
        Glide.with(binding.twoScanImage).load(imageUrl)
            .apply(
                RequestOptions().transform(
                    *arrayOf<Transformation<Bitmap>>(
                        CenterCrop(),
                        RoundedCorners(
                            DimenUtils.toPx(
                                AppComponentHolder.baseAppComponent.getDeviceDensity(),
                                115
                            )
                        )
                    )
                )
            )
            .into(binding.twoScanImage)
        // The animator's end value is twoScanImage's height, which is only known after layout and
        // would be 0 before it.
        binding.twoScanImage.doOnLayout {
            logger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109) + binding +
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 190)
            )
            val scanAnimator = ObjectAnimator.ofFloat(
                binding.firstScanImage,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 54),
                0f,
                binding.twoScanImage.height.toFloat()
            )
            // Each sweep of firstScanImage from 0 to that height takes 800 ms and restarts from 0
            // without end.
            scanAnimator.duration = 800
            scanAnimator.repeatCount = ObjectAnimator.INFINITE
            scanAnimator.repeatMode = ObjectAnimator.RESTART
            scanAnimator.start()
        }

        BaseLayer(
            viewLifecycleOwner
        ) {
            // Any value of 99 or more counts as the view side being done, matching the 99f end
            // value passed to start. After a back tap, every value is ignored.
            it.observe(viewLifecycleOwner, Observer { result ->
                if (cancelled) return@Observer
                if (result >= 99) {
                    viewReady = true
                    completeIfReady()
                }
            })
        }.start(
            binding.scanProgress,
            3000,
            0f,
            99f
        )

        binding.backButton.setOnClickListener {
            TypeRegistry.showTypeMessage(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 245)
            )
            AiTrackHelper.showPv(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 23)
            )
            val text = getString(R.string.loading_back_tips_sub_title)
            TypeRegistry.showTypeMessage(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239)
            )
            // Set before the tips dialog is shown and never reset. From then on, only that
            // dialog's emission can dismiss this fragment.
            cancelled = true
            MagicTipsDialog.factory.create(
                text, ""
            ).show(
                parentFragmentManager,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 209)
            ).subscribeBy {
                // Reached on every emission of the tips dialog's result, with the value itself
                // unused.
                setResultCode(Activity.RESULT_CANCELED)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun loadAd() {
        ActionDialog.presentDialog(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 149),
            binding.frameContainer,
            this,
            CameraAdStyleView(),
            ReadyCallback
        )
    }

    private fun configureDialog() {
        dialog?.run {
            // Together with the key listener, this leaves back-press and outside taps unable to
            // close the dialog. The back button is the only exit.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    /**
     * If data arrives first, dataReady becomes true, viewReady is still false, and nothing
     * happens. When progress later emits 99, both flags are true, so the bar is forced to 100, the
     * result is -3 and the dialog dismisses.
     */
    private fun completeIfReady() {
        if (!cancelled && dataReady && viewReady) {
            binding.scanProgress.progress = 100
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key, so the dialog ignores it. Every other key
            // returns false and is handled normally.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.photo_magic_dialog_loading_result, container,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Together with getHeight, this makes the dialog fill the screen in both directions.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    object ReadyCallback : Function1<ActionAdStyle, Unit> {
        override fun invoke(adStyle: ActionAdStyle) {
            adStyle.ordinal
        }
    }

    override fun onLoadingReset() {}
}
