/*
 * Shows a list of cleanup items for this fragment's route. initViews gives the list a linear
 * layout and a divider. observeData subscribes to the view model's menuItems and then calls
 * fetchData. Each emission attaches the adapter, replaces its items and shows the item count.
 * Clicks on TypedValue2 rows go to a PointMenuClickListener bound to this fragment.
 */
package app.point.fragment

import app.base.ui.fragment.ViewModelPageFragment as BindingFragment
import app.model3.TypedValue2
import app.main.feature.cleanup.R
import app.main.feature.cleanup.databinding.FragmentPointBinding
import app.main.feature.cleanup.point.item.CleanupItemDelegate
import app.widget.list.TaskAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

@Route(path = "/cl/fragment/point")
class PointFragment :
    BindingFragment<FragmentPointBinding, PointViewModel>() {

    /**
     * The adapter is built lazily once and reused on every emission, so the delegate is registered
     * only a single time.
     */
    private val tabList by lazy {
        TaskAdapter().apply {
            register(TypedValue2::class.java, CleanupItemDelegate().apply {
                itemClickListener =PointMenuClickListener(this@PointFragment)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun createViewModel(): PointViewModel {
        // Scoped to this fragment, so the view model outlives configuration changes.
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initViews() {
        activity?.title = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 129)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Vertical divider between list rows
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,1
            ).apply {
                // Each call of the provider builds a new grey LineDrawable.
                setDrawable(DividerColorProvider())
            }
        )
    }


    override fun observeData() {
        viewModel.menuItems.observe(this, Observer { tabItems ->
            binding.recyclerView.adapter = tabList
            tabList.setItems(tabItems)
            // After the items are replaced, every row is rebound.
            tabList.notifyDataSetChanged()

            binding.countText.text = tabItems.size.toString()
            // The hint is set only when the list is empty, and is not cleared here when items
            // later arrive.
            if (tabItems.size == 0) {
                binding.hintText.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123)
            }
        })
        // Loading starts only after the observer is registered.
        viewModel.fetchData()
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
