/*
 * A fragment base that builds its view in a fixed order. In onCreateView, onSetup runs first, then
 * createView receives an inflater themed by getThemeResId. Once the view exists, onViewReady runs,
 * then the view, listener and binding hooks, and onSetupComplete runs last. Subclasses override
 * only the steps they need.
 */
package app.framework.core.base.arch.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

abstract class ExpressAdManager : Fragment() {

    var hiddenChangedTask: Runnable = Runnable {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onSetup()
        val themeResId = getThemeResId()
        // A theme id of 0 keeps the caller's inflater. Any other id wraps the context, so views in
        // createView inflate with that theme.
        val themedInflater = if (themeResId != 0) {
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
        } else {
            inflater
        }
        return createView(themedInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        initViews()
        initListener()
        initListeners()
        bindViews()
        onSetupComplete()
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun getThemeResId(): Int = 0

    open fun onSetup() {}

    open fun onViewReady() {}

    open fun initViews() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun bindViews() {}

    open fun onSetupComplete() {}

    open fun onReleaseResources() {}
}
