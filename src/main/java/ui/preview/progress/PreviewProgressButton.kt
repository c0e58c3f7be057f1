/*
 * Progress button that inflates its layout into itself and takes its idle text and maximum from
 * XML attributes. It shows either free text or a percentage label beside a progress bar.
 */
package ui.preview.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder
import app.camera.dispatch.AppLayouts
import app.camera.dispatch.AppStyleables
import app.camera.dispatch.databinding.PreviewViewProgressBtnBinding

class PreviewProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PreviewViewProgressBtnBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppLayouts.preview_view_progress_btn, this, true)

    var defaultText: String = ""
    var maxProgress = 100

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.PreviewProgressBtn)
        defaultText =
            typedArray.getString(AppStyleables.PreviewProgressBtn_progress_default_content) ?: ByteArrayStringDecoder.decode(
                byteArrayOf(), 212
            )
        maxProgress = typedArray.getInt(AppStyleables.PreviewProgressBtn_progress_max, 100)
        // Recycled only after both reads, since a recycled array can't be read.
        typedArray.recycle()

        binding.contentText.text = defaultText
        // The bar starts full: max, secondary progress and progress all equal maxProgress, e.g.
        // 100 each by default.
        binding.progressBar.max = maxProgress
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    /**
     * Returns the label as currently shown, which differs from defaultText after setContent or
     * setProgress.
     */
    val defaultContent: String
        get() = binding.contentText.text.toString()

    fun setContent(string: String) {
        binding.contentText.text = string
    }

    fun setPlayImgVisible(b: Boolean) {
        // INVISIBLE keeps the image's layout space, so the label doesn't shift.
        binding.playImage.visibility = if (b) VISIBLE else INVISIBLE
    }


    // progress --------------------------------------------------------------------------------------------------------
    fun setProgress(progress: Int) {
        // The label is a prefix, the number and a percent sign, e.g. 42 ends in "42%"; the bar
        // keeps values within 0..maxProgress, while the label shows them as given.
        binding.contentText.text = ByteArrayStringDecoder.decode(byteArrayOf(), 173) + progress + "%"
        binding.progressBar.progress = progress
    }
}
