/*
 * Shows a consent dialog that the user can't cancel, 80% of the screen high, with a clickable-link
 * body text and a vertical list of permission entries. onCreateView inflates the binding and wires
 * the agree and cancel buttons. onActivityCreated runs after it and relies on that binding; it
 * fills the activity-scoped view model's texts and builds the permission rows. Agreeing records
 * the current time in KvStore and Prefs, closes TabsDelegate and sets BUTTON_POSITIVE; cancelling
 * sends an analytics event and sets BUTTON_NEGATIVE. PermissionAdapter and PermissionViewHolder
 * bind each DialogResult into its item layout.
 */
package app.ui.links

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.core.adapter.BaseAdapter
import app.base.lib.common.core.adapter.BaseViewHolder
import app.base.lib.common.core.env.ScreenMetrics
import base.framework.common.core.app.application.baseAppComponent
import app.base.lib.common.dialog.BaseDialogFragment
import app.base.lib.common.storage.local.prefs.Prefs
import app.cache3.AnalyticsHub
import app.cache3.AppSdk
import app.config2.TabsDelegate
import app.databinding2.AdCache
import app.databinding2.BaseLayer
import app.databinding2.databinding.PermissionDialogBinding
import app.databinding2.databinding.PermissionItemBinding
import app.store.KvStore
import app.util.text.codec.strings.StringDecoder
import support.text.codec.bytes.ByteStringDecoder
import kotlin.math.roundToInt

class PermissionDialogFragment : BaseDialogFragment() {

    override fun onDismissed() {
    }

    override fun getDialogHeight(): Int {
        // The height is derived from the screen rather than the content; a 2400 px screen gives
        // 1920 px.
        return (ScreenMetrics.height * 0.8f).roundToInt()
    }

    /**
     * Assigned in onCreateView and read later in onActivityCreated, so any earlier read would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: PermissionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps won't dismiss the dialog, so it closes only through the
        // two button handlers below.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        binding.agreeButton.setOnClickListener {
            setResult(DialogInterface.BUTTON_POSITIVE)
            // One captured value goes to both stores, so the two saved times are identical.
            val timestamp = System.currentTimeMillis()
            KvStore.instance.saveTimestamp(timestamp)
            Prefs.putLong(StringDecoder.decode(byteArrayOf(), 188), timestamp)
            TabsDelegate.close()
            // Dismissing with state loss avoids an IllegalStateException if the host's state was
            // already saved when the tap arrives.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            AnalyticsHub.dispatchEvent(StringDecoder.decode(byteArrayOf(), 229), mapOf(ByteStringDecoder.decode(byteArrayOf(), 172) to ByteStringDecoder.decode(byteArrayOf(), 194)))
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with anything else in
     * that activity requesting the same class; lazy defers requireActivity() until first use in
     * onActivityCreated.
     */
    private val viewModel: ClickableTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ClickableTextBuilder::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHub.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 166), mapOf(StringDecoder.decode(byteArrayOf(), 223) to ByteStringDecoder.decode(byteArrayOf(), 102)))
        // The layout's binding expressions read the view model's event values, so it must be
        // attached before those values are set.
        binding.viewModel = viewModel
        val viewModel = viewModel

        // The primary text is a decoded prefix followed directly by the app name, with no
        // separator added.
        viewModel.primaryEvent.setValue("${StringDecoder.decode(byteArrayOf(), 163)}${AppSdk.appNameLazy}")
        val text = baseAppComponent.application().getText(AdCache.open_welcome_continue_hint2)
        val spanned = viewModel
            .buildClickableText(text)
        viewModel.secondaryEvent.setValue(spanned)
        // Without LinkMovementMethod, clickable spans in the built text would render but ignore
        // taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        val types = arrayOf<String>()
        val permissions = ArrayList<DialogResult>(2)
        for (i in 0 until 2) {
            val type = types[i]
            val application = baseAppComponent.application()
            // Each recognised type selects its icon and name and description resources; any other
            // type still yields a row, with icon 0, empty strings and the type kept.
            val permission = when (type) {
                ByteStringDecoder.decode(byteArrayOf(), 23) -> {
                    DialogResult(
                        BaseLayer.open__icon_sheb,
                        application.getString(AdCache.open_perm_name_shebei),
                        application.getString(AdCache.open_perm_desc_shebei),
                        type
                    )
                }
                StringDecoder.decode(byteArrayOf(), 212) -> {
                    DialogResult(
                        BaseLayer.open__icon_map,
                        application.getString(AdCache.open_perm_name_weizhi),
                        application.getString(AdCache.open_perm_desc_weizhi),
                        type
                    )
                }
                ByteStringDecoder.decode(byteArrayOf(), 78) -> {
                    DialogResult(
                        BaseLayer.open__icon_cunchu,
                        application.getString(AdCache.open_perm_name_cunchu),
                        application.getString(AdCache.open_perm_desc_cunchu),
                        type
                    )
                }
                else -> DialogResult(0, "", "", type)
            }
            permissions.add(permission)
        }


        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // toMutableList hands the adapter its own list, separate from the local one built
            // above.
            adapter = PermissionAdapter(
                requireContext(),
                permissions.toMutableList()
            )
        }
    }

    class PermissionAdapter(context: Context, data: MutableList<DialogResult>?) :
        BaseAdapter<PermissionViewHolder, DialogResult>(
            context,
            data
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PermissionViewHolder(
                PermissionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        /**
         * A null item returns early without binding, so the recycled holder keeps whatever it last
         * showed.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PermissionViewHolder).bindPermission(
                getItem(position) ?: return
            )
        }
    }

    class PermissionViewHolder(binding: PermissionItemBinding) :
        BaseViewHolder(binding) {

        /**
         * executePendingBindings applies the item at once instead of on the next frame, so a
         * recycled row doesn't briefly show its previous entry.
         */
        fun bindPermission(data: DialogResult) {
            (binding as PermissionItemBinding).item = data
            (binding as PermissionItemBinding).executePendingBindings()
        }

        /**
         * The cast throws ClassCastException if anything but a DialogResult is passed.
         */
        override fun bindItem(any: Any?, index: Int) {
            bindPermission(any as DialogResult)
        }

    }

    companion object
}
