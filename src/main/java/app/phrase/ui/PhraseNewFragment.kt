/*
 * A lazily loaded fragment that shows a grid of phrase answers and reacts to a view model it
 * shares with its host activity. On first load, onLazyLoad sets up two four-column grids and
 * starts an analytics session. It then subscribes observer objects to the view model's live data
 * and to the global progress tracker, so UI updates arrive through those streams rather than
 * through direct calls. Answer taps go through ItemClickListener, which writes the chosen text
 * into the current grid cell and launches a submit coroutine. The close button resets progress and
 * opens an award screen, and overlay views are detached both on taps and when the view is
 * destroyed.
 */
package app.phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import app.cache3.AnalyticsHub
import app.analytics.AnalyticsSession
import tools.text.codec.decoder.Strings as ResourceIds
import tools.text.codec.decoder.StringDecoder as Strings
import app.phrase.R
import app.model.data.PhraseSession
import app.model.data.Section
import ui.fragment.LazyFragment
import app.phrase.databinding.PhraseBinding
import app.model.data.PhraseItem as PhraseOption
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.http.model.AppConfigManager as ServiceManager
import app.config.model.AppConfig as ServiceConfig
import app.ui.animation.LottieOverlay
import common.helper.Scene
import common.helper.SceneTracker as SceneManager
import app.dialog.action.ActionDialog
import app.dialog.award.AwardMode
import app.dial.model.ProgressTracker

@Route(path = "/phrase/new")
class PhraseNewFragment : LazyFragment<PhraseBinding>(), View.OnClickListener {

    /**
     * Cancelled in onDestroyView so work started for this view does not outlive it; null means
     * there is nothing to cancel.
     */
    var job: Job? = null
    /**
     * The overlay currently attached to the layout, if any; removeOverlay detaches it and clears
     * this reference.
     */
    var overlayView: View? = null
    var itemAdapter: PhraseAnswerAdapter? = null
    var phraseAdapter: PhraseAdapter? = null
    /**
     * Resolved on first access, so it must not be read before the fragment is attached, because
     * requireActivity throws then.
     */
    val viewModelLazy: Lazy<PhraseViewModel> = lazy {
        // shared with the hosting activity
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    val stateLazy: Lazy<LottieOverlay> = lazy { LottieOverlay() }
    /**
     * onClick acts only once this value is zero or below, so while it stays at Int.MAX_VALUE the
     * close button does nothing.
     */
    var retryCount: Int? = Int.MAX_VALUE

    /**
     * Returns the icon of the answer row at the current item's layout position. It returns null
     * when there is no current item, no adapter, no laid-out holder at that position, or a holder
     * that is not an answer row.
     */
    fun findItemView(): View? {
        val cardHolder = getViewModel().findCurrentItem()
        if (cardHolder != null && itemAdapter != null) {
            val list: RecyclerView = binding.phrases
            val index: Int = cardHolder.position
            val itemView: RecyclerView.ViewHolder? = list.findViewHolderForLayoutPosition(index)
            if (itemView is PhraseAnswerAdapter.AnswerViewHolder) {
                return itemView.icon
            }
        }
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    override fun onLazyLoad() {
        Log.i(ResourceIds.decodeString(byteArrayOf(), 123), ResourceIds.decodeString(byteArrayOf(), 222))
        val tabList: RecyclerView = binding.tabList
        // Four spans, orientation 1 (RecyclerView.VERTICAL), not reversed; the phrase list below
        // uses the same setup.
        tabList.layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        val phraseList: RecyclerView = binding.phrases
        phraseList.layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        val session: AnalyticsSession = AnalyticsSession.instance
        val serviceState = ServiceManager.getInstance().appConfigFlow.value
        if (serviceState != null) {
            // fails fast when the cached data is not a service config
            serviceState.data as ServiceConfig
        }
        session.start()
        // This uses the fragment as lifecycle owner, unlike the view-model streams below, so this
        // subscription lasts until the fragment itself is destroyed rather than only its view.
        ProgressTracker.getInstance().getProgressSubject().observe(this, BalanceObserver<Float>(this))
        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        binding.closeButton.setOnClickListener(this)
        // Each of these observers is tied to viewLifecycleOwner, so they stop receiving updates
        // once onDestroyView runs.
        getViewModel().items.observe(viewLifecycleOwner, PhraseListObserver<Section>(this))
        getViewModel().walletItems.observe(viewLifecycleOwner, PhraseCountObserver<PhraseSession>(this))
        getViewModel().messages.observe(viewLifecycleOwner, SelectedCellObserver(this))
        getViewModel().statusCode.observe(viewLifecycleOwner, PhraseStateObserver<Int>(this))
        getViewModel().counter.observe(viewLifecycleOwner, DialogTriggerObserver<Int>(this))
        AnalyticsHub.instance.onEvent(ResourceIds.decodeString(byteArrayOf(), 138))
        val key: String = ResourceIds.decodeString(byteArrayOf(), 97)
        val frameLayout: FrameLayout = binding.overlayContainer
        // The callback dispatches on the event's enum ordinal; only ordinals 3 and 4 send an
        // analytics event, and any other value is ignored.
        ActionDialog.presentDialog(key, frameLayout, this) { event ->
            when (event.ordinal) {
                3 -> AnalyticsHub.instance.onEvent(Strings.decode(byteArrayOf(), 199))
                4 -> AnalyticsHub.instance.onEvent(Strings.decode(byteArrayOf(), 210))
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the close button is handled here; clicks on other views fall through with no
        // effect.
        if (view == binding.closeButton) {
            val count: Int? = retryCount
            if (count!! <= 0) {
                val viewModel: PhraseViewModel = getViewModel()
                val activity: FragmentActivity = requireActivity()
                val progress = viewModel.walletItems.value
                if (progress != null) {
                    // The count is zeroed on the same session object that is then handed to
                    // resetProgress.
                    progress.reading.featureCount = 0
                    viewModel.launch { viewModel.resetProgress(progress) }
                    viewModel.isEnabled = false
                    val effect = viewModel.baseState
                    val progressValue: Float = ProgressTracker.getInstance().getProgress()
                    // The mode is set before showModeFragment, so the screen opens in award mode
                    // with the tracker's current progress.
                    effect.mode = AwardMode.AWARD
                    effect.showModeFragment(progressValue, activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        SceneManager.setScene(Scene.PHRASE)
    }

    /**
     * Detaches the overlay from whichever ViewGroup holds it; if it is already detached, only the
     * reference is cleared, and later calls find overlayView null.
     */
    fun removeOverlay() {
        val overlay: LottieOverlay = stateLazy.value
        val view: View? = overlayView
        if (view != null) {
            val parent: ViewParent? = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        overlayView = null
    }

    fun getViewModel(): PhraseViewModel {
        return viewModelLazy.value
    }

    override fun clearViewState() {
    }

    /**
     * Handles answer taps; any previous overlay is removed first, even when the option is null.
     */
    inner class ItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, option: PhraseOption?) {
            removeOverlay()
            if (option == null) {
                return
            }
            AnalyticsHub.instance.onEvent(ResourceIds.decodeString(byteArrayOf(), 181))
            val viewModel: PhraseViewModel = getViewModel()
            val activity: FragmentActivity = requireActivity()
            // isActive ignores taps while a submission is in progress; this listener clears it
            // again only when the grid is missing.
            if (!viewModel.isActive) {
                viewModel.isActive = true
                viewModel.isEnabled = true
                val grid = viewModel.items.value
                if (grid == null) {
                    viewModel.showToast(ResourceIds.decodeString(byteArrayOf(), 200))
                    viewModel.isActive = false
                } else {
                    // the grid has four cells per row
                    val cell = grid.tags[grid.depth * 4 + grid.index]
                    cell.note = option.text
                    // Publishing the updated cell notifies SelectedCellObserver, which was
                    // registered in onLazyLoad.
                    viewModel.messages.value = cell
                    viewModel.launch(block = viewModel.phraseSubmitCoroutine(cell, option, activity))
                }
            }
        }
    }

    companion object {
        const val defaultIndex: Int = 0

        /**
         * Runs once when the companion object is initialized; the decoded result is discarded.
         */
        init {
            ResourceIds.decodeString(byteArrayOf(), 16)
        }
    }
}
