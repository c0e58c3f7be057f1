/*
 * Shows an ad for one slot in a full-window dialog with no dim and a transparent background, then
 * reports the outcome to a callback when the dialog closes. newInstance puts the AdArgs in the
 * fragment's arguments bundle and keeps the callback in a field. onCreateView inflates the
 * binding, and onViewCreated later reads the binding's adContainer, so onCreateView must run
 * first. onViewCreated either passes the container to AdCache.showAd or sets result code -2 and
 * dismisses. onDismiss then sends one TaggedValue with Priority.DISMISSED and clears the callback.
 */
package app.ads.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.framework.common.core.support.log.Logger
import app.databinding2.AppLayouts
import app.databinding2.AppStyles
import app.databinding2.databinding.AdDialogBinding
import app.download.Callback2
import app.image.config.AdCache
import app.net.request.Priority
import app.net.request.Request2
import app.runtime.reflect.calls.Invoker
import app.runtime.text.codec.bytes.ByteDecoder
import app.ui.base.dialog.fragment.BaseDialogFragment
import app.ui.base.dialog.fragment.themed.ThemedDialog
import setupClickListeners.text.strings.cipher.StringDecoder
import ui.host.ViewGroupHolder
import ui.model.TaggedValue

class AdDialogFragment : BaseDialogFragment() {

    data class AdArgs(
        val adSlot: String,
        val showPlaceholder: Boolean,
        val allowSkip: Boolean,
        val preload: Boolean
    ) : java.io.Serializable {
        /**
         * Declared in the class body rather than the constructor, so it is not part of the data
         * class's equals, hashCode, copy or toString; onDismiss uses it to choose the tag it
         * reports.
         */
        var dismissable: Boolean = false
    }

    lateinit var binding: AdDialogBinding
    /** Kept in the arguments, so that a dialog the system recreates still has them. */
    private val args: AdArgs get() = requireArguments().getSerializable(AdArgs::class.java.name) as AdArgs
    /**
     * Unlike args, this field is not stored in the bundle; only newInstance sets it, and onDismiss
     * reports nothing while it is null.
     */
    var resultCallback: Callback2<TaggedValue<Request2>>? = null

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }

        fun newInstance(args: AdArgs, cb: Callback2<TaggedValue<Request2>>): AdDialogFragment {
            val fragment = AdDialogFragment()
            // The key is the AdArgs class name, the same key the args getter reads and casts back
            // to AdArgs.
            fragment.arguments = Bundle().apply { putSerializable(AdArgs::class.java.name, args) }
            fragment.resultCallback = cb
            return fragment
        }

        /**
         * Reads the private args getter, so it throws if the fragment has no arguments bundle.
         */
        fun requireArgs(dialog: AdDialogFragment): AdArgs = dialog.args

        val FACTORY: Factory get() = this

        /**
         * Same result as newInstance, which it calls directly.
         */
        fun create(args: AdArgs, cb: Callback2<TaggedValue<Request2>>): AdDialogFragment = newInstance(args, cb)
    }

    override fun getTheme(): Int {
        return AppStyles.OpenThemeDialog_Full
    }

    override fun getWindowBackground(): Drawable {
        val drawable = resources.getDrawable(android.R.color.transparent, null)
        return drawable
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = ThemedDialog(context, theme)
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Copying the field into a local means the null check and the accept call use the same
        // reference.
        val cb = resultCallback
        if (cb != null) {
            val tag = if (args.dismissable) StringDecoder.decode(byteArrayOf(), 197) else ByteDecoder.decode(byteArrayOf(), 154)
            cb.accept(TaggedValue(Request2(args.adSlot), Priority.DISMISSED, tag))
        }
        // Cleared after reporting, so a second dismiss sends no second result.
        resultCallback = null
    }

    override fun getDialogGravity(): Int {
        return 49
    }

    override fun getLayoutWidth(): Int {
        return -1
    }

    override fun getLayoutHeight(): Int {
        return -1
    }

    override fun onSetup() {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val window = getDialog()?.window
        if (window != null) {
            Invoker.invokeWithView(byteArrayOf(), 5, window.decorView, 5638)
            // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets the window
            // extend into the cutout area.
            if (Build.VERSION.SDK_INT >= 28) {
                val attrs = window.attributes
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attrs
            }
        }
        val adSlot = args.adSlot
        val showPlaceholder = args.showPlaceholder
        // Becomes false in two cases: an empty slot, or showPlaceholder false while AdCache has no
        // ready ad for the slot. For example, slot non-empty, showPlaceholder false and isAdReady
        // false leads to loadAd, then result -2 and dismissal.
        var validLoad = true
        val logTag = StringDecoder.decode(byteArrayOf(), 0)
        val builder = StringBuilder()
        Invoker.invokeWithBuilder(byteArrayOf(), 48, builder, adSlot)
        Logger.log(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 76)).append(showPlaceholder).toString())
        if (adSlot.isEmpty()) {
            Logger.log(ByteDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 57))
            validLoad = false
        } else if (!showPlaceholder) {
            if (!AdCache.getInstance().isAdReady(adSlot)) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 50))
                // Starts a load for later use instead of waiting here, and this dialog closes
                // without showing anything.
                AdCache.getInstance().loadAd(adSlot)
                validLoad = false
            }
        }
        if (validLoad) {
            val adCache = AdCache.getInstance()
            val adView = binding.adContainer
            val holder = ViewGroupHolder(adView)
            val init = InitCallback<Request2>(this)
            val update = DialogStateHandler<TaggedValue<Request2>>(this)
            // showAd receives the container wrapped in a holder, this fragment, and two callbacks
            // that are also bound to this fragment.
            adCache.showAd(adSlot, holder, this, init, update)
        } else {
            setResultCode(-2)
            // The AllowingStateLoss variant still dismisses if the fragment's state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val adDialogBinding = DataBindingUtil.inflate<AdDialogBinding>(inflater, AppLayouts.open_dialog_ad, container, false, null)
        binding = adDialogBinding
        // The loading view shows only when preload is true.
        if (args.preload) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes on only the kind of each TaggedValue; because the type is declared with in, a
     * callback for Priority or any of its supertypes is accepted.
     */
    class DismissListener(val callback: Callback2<in Priority>) : Callback2<TaggedValue<Request2>> {
        override fun accept(o: TaggedValue<Request2>) {
            callback.accept(o.kind)
        }
    }
}
