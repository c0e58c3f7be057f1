/*
 * Shows the list of apps with switches in a vertical RecyclerView. On setup it starts a reload of
 * the app list, then configures the title bar and attaches a lazily created AppSwitchAdapter. Item
 * clicks go to ItemSelectionListener, and each IconCache.appList update goes to ListObserver while
 * this fragment's lifecycle allows it.
 */
package app.notify.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.NotifyFragmentAppBinding
import app.settings.notify.adapter.AppSwitchAdapter
import app.notification2.IconCache
import app.notification2.SourceDataInitializer
import com.alibaba.android.arouter.facade.annotation.Route
import common.text.Strings
import common.ui.base.AudioAnimatorLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : AudioAnimatorLoader() {

    /**
     * Created on first access through adapter, so every use of adapter in this fragment shares one
     * AppSwitchAdapter instance.
     */
    private val viewModel by lazy(AdapterFactory)

    override fun initData() = Unit

    override fun setupClickListeners() {
            // The inner launch runs on IconCache.scope, so the reload is not a child of this
            // fragment's scope.
            scope().launch(Dispatchers.Default) {
                // Reload the app list on the cache's own scope
                IconCache.scope.launch(Dispatchers.Main, block = SourceDataInitializer())
            }
            val viewBinding = binding() as NotifyFragmentAppBinding
            viewBinding.titleBar.setTitle(Strings.decode(byteArrayOf(), 218))
            viewBinding.titleBar.setBarColor(R.color.notify_color)
            viewBinding.titleBar.setClickActions(CloseActivityAction(this), AppInfo)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.recyclerView.adapter = adapter
            adapter.onItemClick = ItemSelectionListener(this@NotifyAppFragment)
            // Passing the fragment as lifecycle owner makes LiveData deliver updates only while
            // the fragment is active.
            IconCache.appList.observe(this, ListObserver(this))
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        NotifyFragmentAppBinding.inflate(inflater, container, false)

    private object AdapterFactory : () -> AppSwitchAdapter {
        override fun invoke(): AppSwitchAdapter = AppSwitchAdapter()
    }

    val adapter: AppSwitchAdapter
        get() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
