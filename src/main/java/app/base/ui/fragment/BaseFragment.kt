/*
 * Base for the app's fragments: it creates an optional data binding, then calls a fixed series of
 * empty hooks that subclasses override to set up and tear down the page. Inflation passes through
 * a chain of open methods from createBinding to the two-argument onCreateView, which inflates the
 * layout from getLayoutId. The binding is held in viewBinding from onCreateView until the end of
 * onDestroyView.
 */
package app.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Null while no view exists: set in onCreateView, cleared last in onDestroyView.
     */
    var viewBinding: ViewDataBinding? = null

    /**
     * Throws NullPointerException when no binding is held.
     */
    open fun requireBinding(): ViewDataBinding = viewBinding!!

    open fun binding(): ViewDataBinding? = viewBinding

    /**
     * The JVM name avoids a clash with the binding property getters of BindingFragment and
     * BindingPageFragment; a wrong T fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <T : ViewDataBinding> getBinding(): T = requireBinding() as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no binding, the plain Fragment's onCreateView gives no view, so onViewCreated is
        // not called.
        val created = createBinding(inflater, container)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        // Lets LiveData in the layout stop updating once the view, not the fragment, is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    /**
     * Hooks run in this order; both overloads of onInit and setupViews run, the Bundle one first,
     * and observers are set before initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit(savedInstanceState)
        onInit()
        initView()
        initViews()
        populateViews()
        setupViews(savedInstanceState)
        setupViews()
        setupCameraAndToolbar()
        setupCamera()
        setupViewPager()
        bindViews()
        bindContent()
        bindScenes()
        bindData()
        setupClickListeners()
        initListener()
        initListeners()
        initObserver()
        initObservers()
        observeViewModel()
        observeData()
        initData()
        onInitialized()
        onPostInit()
        onSceneReady()
        showDeviceList()
        onSetupComplete()
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        onHostAttached()
    }

    override fun onDestroyView() {
        // onPreDestroyView sees the live view; the other clean-up hooks run after super, with
        // viewBinding still readable until the last line.
        onPreDestroyView()
        super.onDestroyView()
        clearCache()
        clearBindings()
        clearViewState()
        release()
        onReleaseResources()
        onTeardown()
        viewBinding = null
    }

    /**
     * Each link delegates to the next, so overriding one replaces every step below it.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = inflateLayout(inflater, container)

    open fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createContentView(inflater, container)

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = inflateView(inflater, container)

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createViewBinding(inflater, container)

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = onCreateView(inflater, container)

    /**
     * Inflates unattached, since the fragment manager adds the root; when the layout id is 0 or no
     * binding results, showMessage answers, with null by default.
     */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        getLayoutId().takeIf { it != 0 }?.let { DataBindingUtil.inflate(inflater, it, container, false) }
            ?: showMessage(inflater, container)

    open fun showMessage(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun getLayoutId(): Int = 0

    open fun onHostAttached() {}

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun onInit() {}

    open fun initView() {}

    open fun initViews() {}
    open fun populateViews() {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun setupCameraAndToolbar() {}

    open fun setupCamera() {}

    open fun setupViewPager() {}

    open fun bindViews() {}

    open fun bindContent() {}

    open fun bindScenes() {}

    open fun bindData() {}

    open fun setupClickListeners() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun initObserver() {}

    open fun initObservers() {}

    open fun observeViewModel() {}

    open fun observeData() {}

    open fun initData() {}

    open fun onInitialized() {}

    open fun onPostInit() {}

    open fun onSceneReady() {}

    open fun showDeviceList() {}

    open fun onSetupComplete() {}

    /** Called when the page is hidden. */
    open fun onHidden() {}

    /**
     * Only becoming hidden is forwarded; becoming shown calls no hook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }

    open fun onReset() {}

    open fun onDataEmpty() {}

    open fun onHandleEmpty() {}

    open fun onMessage(msg: String) {}

    open fun onAdSkipped() {}

    open fun onPreDestroyView() {}

    open fun clearCache() {}

    open fun clearBindings() {}

    open fun clearViewState() {}

    open fun release() {}

    open fun onTeardown() {}

    open fun onReleaseResources() {}

    open fun showEmptyText() {}

    open fun onReload() {}
}
