package app.cleanup.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.helper.EventBus
import app.listener.Worker2
import app.player.ui.download.ScanViewBase

/**
 * A cleanup page's header: the scan card of [createAdapter] over a top background of
 * [getBottomInset] dp, placed [getTopInset] dp from the top.
 */
abstract class PickerFragment : Fragment() {

    private var binding: CleanupFragmentHeaderContainerBinding? = null

    fun getBinding(): CleanupFragmentHeaderContainerBinding = binding!!

    /** The view model shared with the page. */
    fun getViewModel(): ViewModel = ViewModelProvider(requireActivity()).get(CleanupViewModel::class.java)

    /** The card's actions: the junk scan and clean-up runs in its scene, opened by its id. */
    val callbacks: Worker2 = object : Worker2 {
        override fun begin() {
            EventBus.getInstance().request(requireActivity(), 10)
        }

        override fun pause() {}

        override fun resume() {
            begin()
        }

        override fun stop() {}
    }

    abstract fun createAdapter(): ScanViewBase<*>

    abstract fun getBottomInset(): Float

    abstract fun getTopInset(): Float

    open fun setupViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: CleanupFragmentHeaderContainerBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.cleanup_fragment_header_container, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val density = resources.displayMetrics.density
        getBinding().topBackground.layoutParams.height = (getBottomInset() * density + 0.5f).toInt()
        getBinding().headerContainer.setPadding(0, (getTopInset() * density + 0.5f).toInt(), 0, 0)
        getBinding().headerContainer.addView(createAdapter().rootView)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
