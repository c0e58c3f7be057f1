/*
 * Shows a title, an optional subtitle and a list of ActionStep rows taken from CoolDownViewModel's
 * tabList. The view model comes through TaskViewModelFactory, scoped to the host activity, and
 * each emission rewrites the header and replaces the list's items.
 */
package app.scenes.task

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.vm.BindingFragment
import com.app.main.R
import com.app.main.databinding.FragmentTaskBinding
import app.model3.ActionStep
import app.home.cards.TaskDelegate
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import com.core.common.util.kotlin.ext.LazyUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.invoke.core.HiddenCalls
import com.guard.text.codec.impl.TextCodec

class TaskFragment : BindingFragment<FragmentTaskBinding, CoolDownViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextCodec.decode(byteArrayOf(), 21)
        }
    }

    override val layoutId: Int get() = R.layout.scenes_fragment_task

    override fun createViewModel(): CoolDownViewModel {
        // Scoping to requireActivity() means fragments of the same activity that ask for
        // CoolDownViewModel get one shared instance.
        return ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /**
     * Built once on first access and reused across emissions, with ActionStep items drawn by
     * TaskDelegate.
     */
    val adapter: MultiTypeAdapter by LazyUtils.create {
        MultiTypeAdapter().also {
            it.register(ActionStep::class, TaskDelegate())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.tabList.observe(viewLifecycleOwner, Observer {
            // A null emission leaves the current header and list untouched.
            if (it == null) return@Observer
            binding.titleView.setText(it.first)
            // An empty subtitle is set to GONE so it takes no layout space.
            if (it.second.isEmpty()) {
                binding.subtitleView.visibility = View.GONE
            } else {
                binding.subtitleView.text = it.second
                binding.subtitleView.visibility = View.VISIBLE
            }
            val data = it.items
            binding.recyclerView.apply {
                // The fragment's adapter is attached only when this call returns null, while the
                // items are refreshed either way.
                if (HiddenCalls.call(byteArrayOf(), 176, this) == null) {
                    adapter = this@TaskFragment.adapter
                }
                // Null items become an empty list, and notifyDataSetChanged redraws all rows
                // because the list is replaced whole.
                this@TaskFragment.adapter.items = data ?: emptyList()
                this@TaskFragment.adapter.notifyDataSetChanged()
            }
        })

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReleaseResources() {

    }

}
