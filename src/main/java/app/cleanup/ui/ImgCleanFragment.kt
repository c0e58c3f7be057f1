/*
 * Image-cleanup screen that shares an activity-scoped CleanupViewModel, watches the SelectionStore
 * through an EmptyStateObserver2 bound to this fragment, embeds a CleanupMediaFragment in
 * fra_container, and hands itself to both button click listeners.
 */
package app.cleanup.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.base.vm.BaseViewModel
import app.ui.base.vm.BindingFragment
import app.files.uri.CleanDialogHelper
import app.cleanup.feature.helper.CleanupHelper
import app.selection.SelectionStore
import app.cleanup.feature.viewmodel.CleanupViewModel
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupFragmentImgCleanBinding

/**
 * 图片清理 Fragment — 继承 BindingFragment，hook 点为空。
 */
class ImgCleanFragment : BindingFragment<CleanupFragmentImgCleanBinding>() {

    /**
     * Of these three fields, this class assigns only cleanDialogHelper, which initNavigation
     * creates. The other two stay null until something outside sets them.
     */
    var pendingAction: Runnable? = null
    var cleanupHelper: CleanupHelper? = null
    var cleanDialogHelper: CleanDialogHelper? = null

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_img_clean

    /**
     * Scoping to requireActivity() gives every fragment of the same activity one shared
     * CleanupViewModel, and it throws if this fragment is not attached.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), CleanupViewModel.Factory()
        )[CleanupViewModel::class.java]
    }

    override fun initNavigation() {
        cleanDialogHelper = CleanDialogHelper()
        SelectionStore.getInstance().observers.observe(this, EmptyStateObserver2(this))
    }

    override fun setupViews() {
        // 构建并加载 CleanupMediaFragment
        val mediaFragment = CleanupMediaFragment.newInstance(
            arrayListOf(1),
            true,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 16),
        )
        // The activity's fragment manager, not childFragmentManager, owns the media fragment, so
        // its lifetime follows the activity rather than this fragment's view.
        requireActivity().supportFragmentManager
            .beginTransaction().also { txn ->
                txn.oOoo00oO(R.id.fra_container, mediaFragment)
                txn.o0oooOo0()
            }

        // 按钮点击
        binding.cleanupButton.setOnClickListener(CleanupClickListener(this))
        binding.imageCleanButton.setOnClickListener(ImageCleanClickListener(this))
    }

    override fun onStartHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
