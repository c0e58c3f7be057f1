/*
 * Holds back a subclass's data loading until its view exists, the fragment is resumed and it is
 * not hidden, then calls onLazyLoad once for that view. Lifecycle callbacks set three flags, and
 * onCreateView, onResume and onHiddenChanged each call tryLazyLoad, which checks all of them.
 * onCreateView sets the pending flag again, so a recreated view loads again.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.widget.dialog.base.common.confirm.RecycledConfirmDialog
import lib.binding.ItemBinding
import lib.binding.ViewHolderFactory

/**
 * 支持懒加载的Fragment
 */
abstract class LazyFragment<T : ItemBinding> : RecycledConfirmDialog<T>() {

    /**
     * True from the end of onCreateView until onDestroyView.
     */
    var isViewCreated: kotlin.Boolean = false

    // 表示用户是否可见此页面
    var isPageResumed: kotlin.Boolean = false

    // 为true时表示数据尚未加载
    var isDataLoaded: kotlin.Boolean = true

    override fun onHiddenChanged(hidden: kotlin.Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        tryLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun clearViewState() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //标记数据没有加载
        isDataLoaded = true
        // The binding is assigned before the view is marked created, so onLazyLoad can already use
        // it.
        binding =
            ViewHolderFactory.inflate(inflater, getLayoutId(), container, false) as T
        isViewCreated = true
        tryLazyLoad()
        return binding.root
    }

    /**
     * 满足条件时触发一次懒加载
     */
    fun tryLazyLoad() {
        if (isDataLoaded && isViewCreated && isPageResumed && !isHidden) {
            // The pending flag is cleared before the call, so a later resume or unhide of the same
            // view does not load again.
            isDataLoaded = false
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        clearViewState()
    }

    abstract override fun getLayoutId(): kotlin.Int

    /**
     * 视图创建后首次可见时触发数据初始化
     *
     */
    abstract fun onLazyLoad()

}
