/*
 * A RecycledConfirmDialog subclass that shows a status line and a list of Command items, driven by
 * the activity-scoped PopupScenesViewModel. setupViews logs an event, sets the initial status text
 * and registers a CallbackConsumer through updateAdLoadedEvent. It then subscribes three observers
 * tied to the view lifecycle: adLoadedEvent rewrites the status text, pendingObjects replaces the
 * list, and popupCount redraws one row. The lazily built adapter in viewModel is shared by these
 * observers.
 */
package app.scenes.task2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.codec.Checked
import app.codec.StringCodec
import app.download.BiAction
import app.itemstore.model.Command
import app.lifecycle2.ViewModelProvider2
import app.recycler.adapter.TypedAdapter
import ad.delay.control.PopupScenesViewModel
import app.scenes.adapter.TaskAdapter
import app.ui.base.RecycledConfirmDialog
import sense.lock.R
import sense.lock.databinding.TaskBinding
import app.storage.scan.EventTracker
import setupClickListeners.binding.BindingBase
import setupClickListeners.fragment.app.BaseFragment
import setupClickListeners.recycler.layout.LinearLayoutManager2
import setupClickListeners.text.Strings

class TaskFragment : RecycledConfirmDialog() {

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        val sceneName = activityViewModel.popupInfo.sceneKey
        val params = StringCodec.decode(byteArrayOf(), 225) to Strings.decode(byteArrayOf(), 130)
        // Logs the scene key together with one fixed parameter pair.
        EventTracker.trackEvent(sceneName, mapOf(params))
        (binding() as TaskBinding).statusText.apply {
            val builder = Checked.builderFor(byteArrayOf(), 244, this)
            // each byte is XOR-chained with the one before it
            val head = byteArrayOf()
            for (index in 23 downTo 1) {
                head[index] = (head[index].toInt() xor head[index - 1].toInt()).toByte()
            }
            head[0] = (97 xor head[0].toInt()).toByte()
            text = builder.append(String(head, Charsets.UTF_8))
                .append(Strings.decode(byteArrayOf(), 134)).toString()
        }

        // The consumer holds this fragment and forwards the result to pendingCallback.
        activityViewModel.updateAdLoadedEvent(CallbackConsumer<Boolean>(this))

        (binding() as TaskBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager2(requireContext())
        }

        // Observing with viewLifecycleOwner ties each subscription to the fragment's view rather
        // than the fragment itself.
        activityViewModel.adLoadedEvent
            .observe(viewLifecycleOwner, StateTextObserver<Any?>(this))

        activityViewModel.pendingObjects
            .observe(viewLifecycleOwner, ListObserver<Any?>(this))

        activityViewModel.popupCount
            .observe(viewLifecycleOwner, ItemChangedObserver<Any?>(this))
    }

    /**
     * Consumed once by CallbackConsumer, which passes this fragment and the result, then sets it
     * to null.
     */
    @JvmField
    var pendingCallback: BiAction<BaseFragment?, Boolean?>? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BindingBase.inflate(inflater, R.layout.nf_fragment_scenes_task, container, false, null) as TaskBinding

    override fun clearCache() {}

    /**
     * Serves as the RecyclerView adapter; it is created on first access, so ListObserver attaches
     * this same instance.
     */
    val viewModel: TypedAdapter by lazy(ViewModelInitializer)

    /**
     * Scoped to the host activity, so its state is shared with other users of that activity's
     * provider.
     */
    val activityViewModel: PopupScenesViewModel by lazy {
        ViewModelProvider2(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    companion object {
        val TAG: String = Strings.decode(byteArrayOf(), 0)
    }

    /**
     * Builds the adapter with TaskAdapter registered to render Command items.
     */
    object ViewModelInitializer : () -> TypedAdapter {
        override fun invoke() = TypedAdapter().apply {
            register(Command::class, TaskAdapter())
        }
    }
}
