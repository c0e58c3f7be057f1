/*
 * Builds a confirmation dialog for deleting a list of PageItem entries and reports the user's
 * choice through ConfirmListener. Callers store the items and a variant with setData and a
 * listener with setListener. createBinding then reads that state once to pick a layout, wire the
 * buttons and fill the texts. The close and cancel buttons both call cancel, and the delete button
 * calls delete.
 */
package app.cleanup.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import app.base.dialog.BaseDialogFragment
import app.base.drawable.DialogBackgroundDrawable
import app.cleanup.data.model.PageItem
import app.cleanup.databinding.DrarerioDialogRecycledConfirmBinding as RecycledConfirmBinding
import app.ui.style.ColoredText
import app.gallery.ui.cleanup.GalleryItemView
import app.core.loader.Holder
import app.core.loader.ImageLoader
import app.runtime.text.StringCodec
import app.runtime.view.ViewHelper

class RecycledConfirmDialog : BaseDialogFragment() {

    /** 外部回呼 */
    interface ConfirmListener {
        fun delete()
        fun cancel()
    }

    // 外部只需呼叫 setListener
    internal var listener: ConfirmListener? = null
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    internal val items = mutableListOf<PageItem>()
    private var variant: String = ""
    /**
     * Must run before createBinding, which reads variant and items only once; a later call
     * replaces the stored list but leaves the shown texts as they were. The elements are copied
     * into items, so later changes to the caller's list are not seen.
     */
    fun setData(list: List<PageItem>, variant: String) {
        this.variant = variant
        items.clear()
        items.addAll(list)
    }

    private lateinit var binding: RecycledConfirmBinding

    override fun initView() {}

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = RecycledConfirmBinding.inflate(inflater, group, false)

        // Only one of the two layouts is shown, depending on the variant
        when (variant) {
            // A variant matching neither string leaves both layouts at their inflated visibility;
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            ooOO0.oOooO0(byteArrayOf(), 235) -> {
                ViewHelper.setVisibility(byteArrayOf(), 242, binding.layout, 0)
                ViewHelper.changeVisibility(byteArrayOf(), 238, binding.altLayout, 8)
            }
            ooOO0.oOooO0(byteArrayOf(), 110) -> {
                ViewHelper.changeVisibility(byteArrayOf(), 132, binding.altLayout, 0)
                ViewHelper.setVisibility(byteArrayOf(), 12, binding.layout, 8)
            }
        }


        binding.closeButton.setOnClickListener {
            listener?.cancel()
        }
        binding.cancelButton.setOnClickListener {
            listener?.cancel()
        }
        binding.deleteButton.setOnClickListener {
            listener?.delete()
        }

        // Only the first item's path decides the category and item labels; with no items, size is
        // 0 and path is empty.
        val size = items.size
        val sample = items.firstOrNull()
        val path = sample?.path.orEmpty()
        val category = if (path.contains(ooOO0.oOooO0(byteArrayOf(), 41))) ooOO0.oOooO0(byteArrayOf(), 215) else StringCodec.decode(byteArrayOf(), 16)
        val item = if (path.contains(ooOO0.oOooO0(byteArrayOf(), 142))) ooOO0.oOooO0(byteArrayOf(), 171) else ooOO0.oOooO0(byteArrayOf(), 131)

        binding.titleText.text      = item + ooOO0.oOooO0(byteArrayOf(), 32)
        binding.descText.text = ViewHelper.textBuilder(byteArrayOf(), 184, binding.descText)
            .append(ooOO0.oOooO0(byteArrayOf(), 26)).append(item).toString()

        // Both messages share the colored count-and-category span; messageText puts a leading
        // string before it, and each gets its own colored suffix. Both are filled whatever the
        // variant, since only one layout is shown.
        val renderer = ColoredText()
        val cat_sa = renderer.colorize(ViewHelper.joinCount(size, category), Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 4)))
        val has_s = SpannableStringBuilder().append(StringCodec.decode(byteArrayOf(), 81)).append(cat_sa).append(renderer.colorize(StringCodec.decode(byteArrayOf(), 131), Color.parseColor(StringCodec.decode(byteArrayOf(), 114))))
        val not_s = SpannableStringBuilder().append(cat_sa).append(renderer.colorize(ooOO0.oOooO0(byteArrayOf(), 247), Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 118))))

        binding.messageText.text = has_s
        binding.altMessageText.text  = not_s

        val loader = ImageLoader.getInstance()
        val key = ooOO0.oOooO0(byteArrayOf(), 160)
        loader.load(key, Holder.of(binding.container), this, GalleryItemView(), onResult = { })


        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun backgroundDrawable(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 209)
            StringCodec.decode(byteArrayOf(), 124)
        }
    }
}
