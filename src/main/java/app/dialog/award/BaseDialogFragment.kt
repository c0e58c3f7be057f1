package app.dialog.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.common.core.util.ScreenMetrics
import app.common.dialog.DialogBase
import app.dial.model.ProgressTracker

/**
 * Abstract base fragment for non-cancelable dialogs with view binding support.
 */
abstract class BaseDialogFragment<T : ViewBinding> : DialogBase() {

    lateinit var binding: T

    /**
     * Hook called when the view is being destroyed.
     * Subclasses can override to perform specific cleanup tasks.
     */
    override fun onReleaseResources() {}

    override val dialogWidth: Int
        get() = ScreenMetrics.width

    override val dialogHeight: Int
        get() = ScreenMetrics.height

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override val dialogBackground: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onStart() {
        super.onStart()

        // Retrieve the dialog window attributes to customize the appearance.
        val window = dialog?.window
        val params = window?.attributes

        if (params != null) {
            // Apply a standard dim amount for the background obstruction.
            params.dimAmount = 0.80f
        }
        window?.attributes = params
    }

    /**
     * Displays the dialog fragment.
     *
     * The dialog is only shown if the ProgressTracker reports a positive remaining value.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // Retrieve the tracker to check the current state.
        val tracker = ProgressTracker.getInstance()
        tracker.ensureInitialized()
        val state = tracker.presenter

        val remaining = state.upperLimit - state.currentValue
        if (remaining > 0) {
            super.show(manager, tag)
        }
    }

    /**
     * Abstract method to create the ViewBinding instance.
     * Subclasses must implement this to return their specific binding.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding = createBinding(inflater, container)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
    }
}
