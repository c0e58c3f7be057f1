/*
 * Abstract tab fragment that inflates a layout, shows or hides its tab bar, and fills a child
 * container with a fragment chosen by tab name. In initData it first resets the status layout. For
 * one decoded tab name it asks FragmentRouter for the fragment directly. For any other name it
 * launches a coroutine that asks the activity-scoped TabContainerViewModel to load it. Both paths
 * pass a Resource to TabFragmentConsumer, which reads this fragment's binding, so the binding must
 * exist before initData runs.
 */
package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.framework.common.core.support.log.Logger
import app.download.Resource
import app.lifecycle2.ListDefaults
import app.router.FragmentRouter
import app.runtime.calls.EncodedCalls
import app.runtime.strings.StringDecoder
import app.ui.base.AudioAnimatorLoader
import kotlinx.coroutines.launch
import lib.strings.TextDecoder

/**
 * 基础标签Fragment
 */
abstract class BaseTabFragment : AudioAnimatorLoader<ListDefaults>() {

    /**
     * 获取当前标签名称
     */
    abstract val mTabName: String

    fun getTabName(): String = mTabName

    /**
     * 是否显示标签栏
     * 默认不显示，子类可以重写返回true显示标签栏
     */
    open val isTabBarVisible: Boolean
        get() {
        return false
    }

    /**
     * Scoped to the activity, so all tab fragments in one activity share a single instance; lazy,
     * so requireActivity is only called after the fragment is attached.
     */
    protected val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun onTabReselected()

    override fun release() {
    }

    override fun initData() {
        Logger.log(TextDecoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 186) + getTabName())
        
        setupTabContainer()
        val model = viewModel
        val activity = requireActivity()
        val tabName = getTabName()
        val consumer = TabFragmentConsumer<Any>(this)
        if (tabName == StringDecoder.decode(byteArrayOf(), 206)) {
            // This tab is created directly by the router instead of being loaded
            val fragment = FragmentRouter.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 129))
            // A router hit becomes code 0 carrying the fragment, and a miss becomes code 1 with
            // only a message; the consumer branches on data alone.
            val result: Resource<Fragment> = if (fragment != null) {
                Resource(0, TextDecoder.decode(byteArrayOf(), 227), fragment)
            } else {
                val message = TextDecoder.decode(byteArrayOf(), 229)
                Resource(1, message)
            }
            consumer.accept(result)
        } else {
            // Tied to the activity's lifecycle rather than this fragment's view, so the load is
            // cancelled only when the activity is destroyed.
            activity.lifecycleScope.launch {
                consumer.accept(model.loadDataSync(activity, tabName))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListDefaults {
        val binding = ListDefaults.inflate(
            inflater,
            container,
            false
        )
        
        // 根据子类配置显示或隐藏标签栏
        if (isTabBarVisible) {
            // GONE rather than INVISIBLE, so a hidden tab bar takes no layout space.
            binding.tabBar.visibility = View.VISIBLE
        } else {
            binding.tabBar.visibility = View.GONE
        }
        
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView; the default is empty, so subclasses override release to
        // free view-bound resources.
        release()
    }

    /**
     * 设置标签容器
     */
    fun setupTabContainer() {
        // Called before loading and again by the consumer when no fragment arrives, so the status
        // layout ends in the same state both times.
        EncodedCalls.callIntMethod(byteArrayOf(), 91, binding.statusLayout, 0)
    }
    
    companion object {
        init {
            // Result is unused; the call only runs for its side effects
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }
}
