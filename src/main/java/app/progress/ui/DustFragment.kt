/*
 * Shows a cleaning screen whose two mode buttons follow the view model's selectedMode value, and
 * whose progress callbacks run through a shared VibrationController. observeViewModel registers
 * ChangeObserver, which stores each emitted mode in tabList and restyles both buttons. initData
 * sets the title, starts the animations, attaches the click listeners and fills the controller's
 * five callback slots, then may start the controller at once from a stored flag. initView
 * registers the controller as a lifecycle observer, and onDestroyView calls pauseOrResume on the
 * ring animation.
 */
package app.progress.ui

import app.cache3.AnalyticsHub
import ads.cache.AdCache
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.DustFragmentBinding
import app.feedback.AnimationHelper
import app.feedback.UnitSupplier
import app.feedback.VibrationController
import app.progress.vm.DustViewModel
import app.progress.vm.DustViewModelFactory
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.ViewModelFragment as BindingFragment
import app.progress.ui.AppLogger as ProgressTextUpdater
import com.alibaba.android.arouter.facade.annotation.Route
import common.utils.store.mmkv.MainMMkvUtils
import common.utils.view.theme.ThemeUtils
import text.cipher.StringCipher
import text.codec.StringCodec
import unnamed.TitleBarStyle
import widget.bar.TitleBar

@Route(path = "/new_tools/dust")
class DustFragment : BindingFragment() {
    /**
     * Built on first access through requireContext, so it must not be touched before the fragment
     * is attached to a context.
     */
    val vibrationController by lazy {
        VibrationController(requireContext())
    }

    companion object {
        const val ZERO = 0

        init {
            StringCodec.decode(byteArrayOf(), 68)
            StringCipher.decode(byteArrayOf(), 243)
            StringCipher.decode(byteArrayOf(), 131)
        }

        //切换清理按钮的选中样式
        @JvmStatic
        fun updateCleanButton(fragment: DustFragment, binding: DustFragmentBinding, selected: Boolean) {
            // When selected is true the header turns white and the button gets the select
            // drawable, white text and a visible indicator. When it is false the header and button
            // text take the theme color and the indicator is removed from layout with GONE.
            val context = fragment.requireContext()
            val themeColor = ThemeUtils.getThemeColor(context)
            binding.headerBackground.setBackgroundColor(if (selected) Color.WHITE else themeColor)
            binding.advCleanBottom.background = ContextCompat.getDrawable(fragment.requireContext(), if (selected) {
                R.drawable.shape_dust_bt_select
            } else {
                R.drawable.shape_dust_bt_normal
            })
            binding.advCleanBottom.setTextColor(if (selected) Color.WHITE else themeColor)
            binding.tipText.text = ""
            binding.advCleanBottom.text = StringCodec.decode(byteArrayOf(), 13)
            binding.cleanIndicator.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    var pendingState = ZERO
    var initialIndex = false
    /**
     * Starts at 1 and is overwritten by ChangeObserver with every mode the view model emits.
     */
    var tabList: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.dust_fragment
    }

    override fun createViewModel(): BaseViewModel {
        val factory = DustViewModelFactory()
        // Scoped to this fragment, so repeated calls return the same DustViewModel instance while
        // the fragment's store lives.
        return ViewModelProvider(
            this, factory).get(DustViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The cast assumes the binding was inflated from dust_fragment; any other binding throws
        // ClassCastException.
        val binding = getBinding() as DustFragmentBinding
        (getViewModel() as DustViewModel).selectedMode.observe(this, ChangeObserver<Int>(binding, this))

    }


    override fun initView() {

        // Lets the controller receive this fragment's lifecycle events.
        lifecycle.addObserver(vibrationController)

        val adId = StringCipher.decode(byteArrayOf(), 13)
        AdCache.getInstance().preload(adId)
    }
    override fun initData() {
       (getBinding() as DustFragmentBinding).let { it->
           TitleBar.setTitle(it.titleBar, StringCipher.decode(byteArrayOf(), 112), 0, 2)
           AnimationHelper.playAnimation(it.roseRing,StringCodec.decode(byteArrayOf(), 25),-1,UnitSupplier)
          AnimationHelper.playAnimation(it.cleaningStars,StringCodec.decode(byteArrayOf(), 58),-1,UnitSupplier)
           AnimationHelper.pauseOrResume(it.cleaningStars)
           AnimationHelper.playAnimation(it.from, StringCipher.decode(byteArrayOf(), 219), 0, ConsentRequestAction(this))
        it.titleBar.setOnBackListener(FinishActivityAction(this), TitleBarStyle.DEFAULT)
           it.changeCleantTop.setOnClickListener(ModeToggleListener(this))
           it.cleanBottom.setOnClickListener(ActionClickListener2(this))
        it.advCleanBottom.setOnClickListener(ActionClickListener(this))
        val controller = vibrationController
        val vibrationEndAction = AnimatedHideAction(it, this)
        val passTimeAction = ProgressTextUpdater(it)
        val startCleanAction = TextAnimationAction(it)
        val firstPassAction = SetupViewsAction(it, this)
        val lastPassAction = DelayedStartAction(it, this)
        // Each slot gets its own action object, and the local names do not match the slot they
        // fill: firstPassAction goes to onComplete and lastPassAction to onCancel.
        controller.onTimeout = vibrationEndAction
        controller.onStep = passTimeAction
        controller.onComplete = firstPassAction
        controller.onVibrate = startCleanAction
        controller.onCancel = lastPassAction
    val mmkvDefault = MainMMkvUtils.instance
    //存储的标记为 true 时直接开始
    val isOpenApp = mmkvDefault.get(StringCipher.decode(byteArrayOf(), 75)) as? Boolean
    // Only a stored true starts the controller here, with vibrateTick called before advanceState.
    // A missing value, a non-Boolean value or false all give null or false, so the controller is
    // left as it is. The callbacks are assigned above, so they are already in place for this call.
    if (isOpenApp == true) {
        vibrationController.vibrateTick()
        vibrationController.advanceState()
    }
       }
    }

    class ChangeObserver<T> (private val binding: DustFragmentBinding, private val fragment: DustFragment) : Observer<T> {
        override fun onChanged(o: T) {
            // An emitted value that is not an Int throws ClassCastException.
            val int = o as Int
            AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 70))
            fragment.tabList = int
            with(binding){
                // Mode 0 highlights only changeCleantTop and mode 1 highlights only cleanBottom.
                // Any other value, for example 2, gives both buttons the normal drawable and their
                // parsed colors.
                changeCleantTop.background = ContextCompat.getDrawable(fragment.requireContext(), if (int == ZERO) {
                    R.drawable.shape_dust_change_select
                } else {
                    R.drawable.shape_dust_change_normal
                })
                changeCleantTop.setTextColor(if (int == ZERO) {
                    Color.WHITE
                } else {
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 98))
                })
                cleanBottom.background = ContextCompat.getDrawable(fragment.requireContext(), if (int == 1) {
                    R.drawable.shape_dust_change_select
                } else {
                    R.drawable.shape_dust_change_normal
                })
                cleanBottom.setTextColor(if (int != 1) {
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 72))
                } else {
                    Color.WHITE
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still read here, after super.onDestroyView has returned.
        AnimationHelper.pauseOrResume((getBinding() as DustFragmentBinding).roseRing)
    }

    override fun onReleaseResources() {}
}
