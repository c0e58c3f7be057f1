/*
 * Shows a welcome dialog that the user cannot cancel, sized to 80% of the screen width. Its body
 * text is rebuilt into clickable spans by a view model shared at activity scope. Confirm stores
 * the current time in two key-value stores, notifies ConsentHandler and sets a positive result.
 * Cancel only sets a negative result. Both buttons log an analytics event and dismiss the dialog.
 * The binding is created in onCreateView, which must run before onActivityCreated reads it.
 */
package app.ui.links

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.base.framework.data.kv.KV
import app.common.base.framework.dialog.BaseDialogFragment
import app.common.base.framework.util.screen.ScreenMetrics
import app.databinding2.AppLayouts
import app.main.core.databinding.FlashlightButtonHolder
import app.main.core.storage.kv.KvStore
import app.cache3.AnalyticsHub
import app.service.core.startup.consent.ConsentHandler
import kotlin.math.roundToInt

class WelcomeDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance. It is
     * created lazily, and requireActivity throws if the fragment is not attached.
     */
    private val viewModel: ClickableTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ClickableTextBuilder::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FlashlightButtonHolder

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's existing text is the input. Without the LinkMovementMethod set on the next
        // line, the spans would not react to taps.
        binding.contentText.text = viewModel.buildClickableText(binding.contentText.text)
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        // Logs an analytics event once the content has been prepared.
        AnalyticsHub.dispatchEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109),
            mapOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(),
                165), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(),
                173))))
    }


    // 80% of the screen width
    override fun dialogWidth(): Int = (ScreenMetrics.screenWidth() * 0.8f).roundToInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning this off blocks back presses and outside touches, so only the two buttons close
        // the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false because the dialog framework attaches the view itself.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.open__layout_welcome1_confirm, container, false)
        binding.confirmButton.setOnClickListener {
            AnalyticsHub.dispatchEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 23),
                mapOf(Pair(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(),
                    194), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(),
                    84))))
            setResult(DialogInterface.BUTTON_POSITIVE)
            // A single reading of the clock goes into both stores, so they hold identical
            // timestamps.
            val currentTimeMillis = System.currentTimeMillis()
            KvStore.instance.saveTimestamp(currentTimeMillis)
            KV.putLong(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 188), currentTimeMillis)
            ConsentHandler.onConfirmed()
            // Allows dismissal even after the instance state has been saved, where a plain dismiss
            // would throw IllegalStateException.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            AnalyticsHub.dispatchEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227),
                mapOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(),
                    226), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(),
                    121))))

            // The cancel path stores no timestamp and does not call ConsentHandler.
            setResult(DialogInterface.BUTTON_NEGATIVE)

            dismissAllowingStateLoss()
        }
        // The base class takes the binding object rather than a root view.
        return binding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object

}
