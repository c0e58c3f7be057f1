/*
 * Shows a junk-size scene by combining two view models: a JunkViewModel scoped to this fragment,
 * which supplies the total size and builds the task, and a CoolDownViewModel scoped to the host
 * activity, which runs the task, plays the animations and holds the app info. On scene start, the
 * size views are shown, the task runs, and progress callbacks trigger the finish animation. On
 * result, and in the state-taking observe call, those views are hidden and the result or complete
 * animation plays. Size updates reach the text views through totalLiveData.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.common.util.data.cache.CacheStore
import app.core.common.util.ui.text.SizeFormatter
import app.core.common.util.ui.text.SpanUtils
import app.ui.base.vm.BaseViewModel
import app.download.Callback2
import app.download.TriAction
import app.main.scenes.R
import app.main.scenes.config.data.store.SceneConfigManager
import app.main.scenes.databinding.SceneJunkBinding
import app.main.scenes.scene.BaseSceneFragment
import app.scene.viewmodel.CoolDownViewModel
import app.main.scenes.scene.shared.CoolDownViewModelFactory
import app.scenes.task.TaskFragment
import app.main.util.fragment.FragmentHelper

class SceneFragment : BaseSceneFragment() {
    override fun getLayoutId(): Int = R.layout.scenes_fragment_junk
    /**
     * Because the owner is the activity, the same CoolDownViewModel instance is returned to any
     * caller that uses this activity and view model class.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            CoolDownViewModelFactory()
        )[CoolDownViewModel::class.java]
    }
    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes
     * but not fragment removal.
     */
    private val vm by lazy {
        ViewModelProvider(this, JunkViewModelFactory())[JunkViewModel::class.java]
    }
    /**
     * Casts on every read, so it fails if the layout's binding is not a SceneJunkBinding.
     */
    private val binding get() = requireBinding() as SceneJunkBinding
    override fun observeViewModel(state: Callback2<Boolean>) {
        binding.sizeText.visibility = View.GONE
        binding.unitText.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        // The amount and unit strings are joined with no separator.
        val sizeText = SizeFormatter.formatAmount(vm.totalSize) + SizeFormatter.formatUnit(vm.totalSize)
        val appInfo = (requireViewModel() as CoolDownViewModel).getAppInfo()
        val description: String
        // When enabled, the size text is written into a builder by one helper, and a second helper
        // reads the description from that builder. Otherwise a fixed string from a helper is used.
        // The description is set on the app info before the complete animation starts.
        if (SceneConfigManager.getInstance().isEnabled()) {
            val builder = StringBuilder()
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 177, builder, sizeText)
            description = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 88, builder)
        } else {
            description = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 197)
        }
        appInfo.setDescription(description)
        (requireViewModel() as CoolDownViewModel).playCompleteAnimation(binding.animationView, state)
    }
    companion object {
        init { oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 86) }
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on.
        vm.totalLiveData.observe(viewLifecycleOwner, Observer<Long> { sizeBytes ->
            binding.sizeText.text = SizeFormatter.formatAmount(sizeBytes)
            binding.unitText.text = SizeFormatter.formatUnit(sizeBytes)
        })
    }
    /**
     * Receives every visibility change; while null, changes are ignored.
     */
    var visibilityListener: Callback2<Boolean>? = null
    override fun onReleaseResources() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onVisibilityChanged(visible: Boolean) {
        visibilityListener?.accept(visible)
    }
    override fun initView() {
        val key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 151)
        // Any cached value that is not a List becomes null through the safe cast and is passed to
        // setItems as null. This happens before super.initView().
        val items = CacheStore.instance.load(key) as? List<*>
        vm.setItems(items)
        super.initView()
    }
    override fun initData() {
        val htmlActionText = SpanUtils.highlight(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 221),
            arrayOf(),
            Color.parseColor(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 96))
        )
        binding.appItem.titleText.text = htmlActionText
        (requireViewModel() as CoolDownViewModel).emptyState.observe(this, EmptyStateObserver(this))
        binding.toolbarInclude.apply {
            appItem.setBackgroundResource(android.R.color.transparent)
            toolbar.title = (requireViewModel() as CoolDownViewModel).getAppInfo().title
            toolbar.navigationIcon = null
        }
    }
    override fun onSceneResult(state: Callback2<Boolean>) {
        binding.sizeText.visibility = View.GONE
        binding.unitText.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        // The built task is discarded here; the child TaskFragment is placed in task_layout with
        // an empty tag.
        vm.buildTask()
        FragmentHelper.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (requireViewModel() as CoolDownViewModel).playResultAnimation(binding.animationView, state)
    }
    override fun onSceneStart(state: Callback2<Boolean>) {
        binding.sizeText.visibility = View.VISIBLE
        binding.unitText.visibility = View.VISIBLE
        binding.contentView.visibility = View.VISIBLE
        (requireViewModel() as CoolDownViewModel).playStartAnimation(binding.animationView, state)
        val task = vm.buildTask()
        (requireViewModel() as CoolDownViewModel).runTask(task, object : TriAction<Int, Int, Boolean> {
            override fun accept(total: Int, progress: Int, finished: Boolean) {
                // Play the closing animation once the last step has been reached
                if (progress >= total - 1) {
                    (requireViewModel() as CoolDownViewModel).playFinishAnimation(binding.animationView, state)
                }
            }
        })
    }
    /**
     * Calling this creates the fragment's JunkViewModel if it does not exist yet.
     */
    fun getViewModel(): JunkViewModel = vm
}
