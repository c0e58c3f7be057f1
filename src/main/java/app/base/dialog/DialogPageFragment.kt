/*
 * A DialogFragment base that inflates a data binding, sizes and places its window when it starts,
 * and reports a result code when it is dismissed. The binding comes from a chain of open factory
 * methods that ends in onCreateBinding. Window layout comes from the abstract resolve methods. The
 * result code can be set by any of the setResult-style methods and is emitted to a showForResult
 * subscriber in onDismiss. Setup, shown, dismissed and release hooks are called from the matching
 * lifecycle callbacks in a fixed order.
 */
package app.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

abstract class DialogPageFragment : DialogFragment() {

    /**
     * This is set only in onCreateView, and only when a binding was created. It stays null if
     * onCreateBinding returns null.
     */
    var viewBinding: ViewDataBinding? = null
        private set

    /**
     * Throws a NullPointerException when no binding was created or when it is called before
     * onCreateView.
     */
    fun requireBinding(): ViewDataBinding = viewBinding!!

    /**
     * Holds the pending result code and the subscriber to notify. The code stays RESULT_CANCELED
     * unless one of the setters runs before dismissal.
     */
    private val result = DialogResult()

    /** The result that [showForResult] emits when the dialog is dismissed. */
    fun setResult(resultCode: Int) {
        result.code = resultCode
    }

    fun setResultCode(resultCode: Int) = setResult(resultCode)

    fun notifyResult(resultCode: Int) = setResult(resultCode)

    fun sendResult(resultCode: Int) = setResult(resultCode)

    fun dispatchResult(resultCode: Int) = setResult(resultCode)

    fun onGuideSelected(resultCode: Int) = setResult(resultCode)

    fun onResults(resultCode: Int) = setResult(resultCode)

    /** Shows the dialog unless its manager has already saved its state. */
    fun showSafely(manager: FragmentManager, tag: String?) {
        // Calling show after state is saved would make the fragment commit throw
        // IllegalStateException. In that case the dialog is not shown and nothing is reported.
        if (!manager.isStateSaved) show(manager, tag)
    }

    /** Shows the dialog; emits its result once it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> = result.observe { show(manager, tag) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If no binding is made, the plain DialogFragment view creation is used instead, and
        // viewBinding stays null.
        val binding = createBinding(inflater, container)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        // This ties LiveData in the layout to the view's lifecycle, so bound values stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    /**
     * The setup hooks run in this order after the view exists, so they can use requireBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
        onExtraSetup()
        onExtraHook()
        initView()
        initData()
    }

    /**
     * The window is configured after super.onStart, when the dialog window exists, and again on
     * every start. A null background leaves the window's background unchanged.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            resolveBackground()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(resolveWidth(), resolveHeight())
            window.setGravity(resolveGravity())
            // An animation resource of 0 means the window keeps its default animations.
            val animations = resolveAnimations()
            if (animations != 0) {
                window.setWindowAnimations(animations)
            }
        }
        onDialogShown()
        onDialogReady()
    }

    /**
     * The result is emitted before onDismissed runs, so a subscriber sees the code first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.emit()
        onDismissed()
    }

    /**
     * The release hooks run after the view is destroyed, in this order.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
        releaseListeners()
        onDataReset()
        onLoadingReset()
    }

    protected abstract fun resolveWidth(): Int

    protected abstract fun resolveHeight(): Int

    protected abstract fun resolveGravity(): Int

    protected abstract fun resolveBackground(): Drawable?

    protected open fun resolveAnimations(): Int = 0

    /**
     * Each link in this chain delegates to the next, and the chain ends in onCreateBinding. This
     * one-argument onCreateView is separate from the framework's three-argument one.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createContentView(inflater, container)

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = inflateContentView(inflater, container)

    open fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = onCreateBinding(inflater, container)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun onSetup() {}

    open fun onExtraSetup() {}

    open fun onExtraHook() {}

    open fun initView() {}

    open fun initData() {}

    open fun onDialogShown() {}

    open fun onDialogReady() {}

    open fun onDismissed() {}

    open fun onRelease() {}

    open fun releaseListeners() {}

    open fun onDataReset() {}

    open fun onLoadingReset() {}
}
