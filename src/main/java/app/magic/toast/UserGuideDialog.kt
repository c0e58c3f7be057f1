/*
 * Shows a guide dialog that the user cannot cancel by back key or outside touch. It reads a type
 * tag from its arguments and resolves it to an AwardType, falling back to TN. It then randomly
 * picks one of the other indices from 0 to 3 to choose the image and texts. Closing reports -2 and
 * confirming reports the picked index through onGuideSelected, and each then dismisses the dialog.
 */
package app.magic.toast

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.core.ui.widget.dialog.BaseDialogFragment
import app.camera.dispatch.AwardType
import app.cache.kv.TagLogger
import app.ui.background.helper.MessageHelper
import app.magic.camera.ui.R
import app.magic.camera.ui.databinding.MagicNewUserGuideDialogBinding
import app.security.strings.codec.bytes.StringDecoder
import app.core.util.view.onThrottledClick
import guard.text.cipher.bytes.StringCipher

class UserGuideDialog : BaseDialogFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }
    /**
     * Returns true only for the back key, so that key is consumed on both down and up events and
     * cannot dismiss the dialog; every other key returns false and is handled normally.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            return i == KeyEvent.KEYCODE_BACK
        }
    }
    /**
     * Assigned in createContentView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: MagicNewUserGuideDialogBinding
    var guideType: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set untouchable and undismiss
        setupDialog()

        // If there are no arguments, guideType keeps its current value; a missing key yields the
        // empty default.
        arguments?.let {
            guideType = it.getString(StringDecoder.decode(byteArrayOf(), 103), "")
            TagLogger.get().d(StringDecoder.decode(byteArrayOf(), 246) + guideType)
        }

        // A tag that matches no AwardType, and any exception during the lookup, both resolve to
        // TN.
        val guideTypeEnum = try {
            AwardType.values().firstOrNull { it.tag == guideType } ?: AwardType.TN
        } catch (e: Exception) {
            AwardType.TN
        }
        TagLogger.get().d(StringDecoder.decode(byteArrayOf(), 120) + guideTypeEnum.ordinal)

        // Pick a guide of any type other than the current one
        val randomType = listOf(0, 1, 2, 3)
            .filter { it != guideTypeEnum.ordinal }
            .random()
        TagLogger.get().d(StringCipher.decrypt(byteArrayOf(), 105) + randomType)

        // randomType never equals the current ordinal: for an ordinal of 1 it is drawn from 0, 2
        // and 3, while an ordinal outside 0 to 3 removes nothing, so all four can be drawn. Each
        // branch matches one AwardType's ordinal, and a value matching none of them sets nothing.
        when (randomType) {
            AwardType.BL.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.titleText.text = StringCipher.decrypt(byteArrayOf(), 241)
                binding.contentText.text = StringCipher.decrypt(byteArrayOf(), 96)
            }
            AwardType.TN.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.titleText.text = StringCipher.decrypt(byteArrayOf(), 184)
                binding.contentText.text = StringDecoder.decode(byteArrayOf(), 252)
            }
            AwardType.MHL.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 132)
                binding.contentText.text = StringDecoder.decode(byteArrayOf(), 248)
            }
            AwardType.XBZH.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.titleText.text = StringCipher.decrypt(byteArrayOf(), 7)
                binding.contentText.text = StringDecoder.decode(byteArrayOf(), 95)
            }
        }

        // Tapping close calls MessageHelper.showFailure and reports -2 instead of a guide index
        // before dismissing.
        binding.closeView.setOnClickListener {
            MessageHelper.showFailure()
            onGuideSelected(-2)
            dismissAllowingStateLoss()
        }

        // The confirm click is throttled and reports the randomly picked index;
        // dismissAllowingStateLoss still dismisses after the state has been saved.
        binding.confirmButton.onThrottledClick {
            onGuideSelected(randomType)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismissed() {
    }

    /**
     * 设置不可响应和不可取消
     */
    fun setupDialog() {
        // When dialog is null, none of these settings are applied.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * WRAP_CONTENT lets the dialog height follow its content, and the transparent background
     * leaves only the inflated layout visible.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
