/*
 * Types BaseFragment's binding as B: the accessors cast the stored viewBinding, and the inflation
 * chain is redeclared with B results. The chain ends in an onCreateView that returns null, so a
 * view needs an override.
 */
package app.base.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingPageFragment<B : ViewDataBinding> : BaseFragment() {

    var binding: B
        get() = requireBinding()
        set(value) {
            // Setting stores the binding as is, without the lifecycleOwner that onCreateView sets.
            viewBinding = value
        }

    /**
     * The cast to an erased B does not check; a wrong binding fails where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requireBinding(): B = super.requireBinding() as B

    @Suppress("UNCHECKED_CAST")
    override fun binding(): B? = super.binding() as B?

    val mViewBinding: B
        get() = binding

    fun requireViewBinding(): B = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B? = createView(inflater, container)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): B? = inflateLayout(inflater, container)

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B? = createContentView(inflater, container)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): B? = inflateView(inflater, container)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): B? = inflateBinding(inflater, container)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B? = createViewBinding(inflater, container)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B? = onCreateView(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B? = null
}
