/*
 * Shows a bottom-anchored permission dialog whose title is the app name between a builder's prefix
 * and a suffix, with dismiss and confirm buttons. createContentView inflates the binding, stores
 * it, sets the title, attaches both click listeners and returns the stored binding. The style
 * value is the current screen width, and the gravity is a fixed 80.
 */
package app.notify.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.R
import app.core.AppComponentHolder
import app.core.ScreenMetrics
import app.databinding.NotifyDialogPermissionBinding
import app.ui.common.BaseDialogFragment

class NotifyPermissionDialog : BaseDialogFragment() {
    private lateinit var binding: NotifyDialogPermissionBinding

    /**
     * Read on each access, so it reflects the screen width at that moment.
     */
    override val style: Int
        get() = ScreenMetrics.screenWidth()

    // Gravity.BOTTOM
    override val gravity: Int
        get() = 80

    companion object {
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230)
        }
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = NotifyDialogPermissionBinding.inflate(inflater, group, false)

        // Any read of the lateinit field before this assignment throws.
        this.binding = binding

        val titleView = binding.titleView
        val builder = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O0o(byteArrayOf(), 170, titleView)
        val app = AppComponentHolder.baseAppComponent.app
        val appName = app.getString(R.string.app_name)
        titleView.text = builder.append(appName)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 13)).toString()

        // Dismiss and confirm each get their own listener, both given this dialog.
        binding.dismissView.setOnClickListener(DismissClickListener(this@NotifyPermissionDialog))
        binding.confirmView.setOnClickListener(ConfirmClickListener(this@NotifyPermissionDialog))

        return this.binding
    }

    override fun onDialogShown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
