/*
 * Builds the header of a scan-and-clean screen from a data-bound layout, forwards taps to the
 * presenter, and restyles the header for its start, stop and complete states. getRootView must run
 * first, because it assigns the lateinit binding that every other method reads. The stop state
 * anchors a GuideOverlay popup to the action text, waiting for a layout pass if the text is not
 * yet measured. The popupView field is shared between showing and dismissing, so a new popup
 * replaces the old one and the start state clears it.
 */
package app.scan.clean.header

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.base.core.di.component.holder.AppComponentHolder
import app.scan.clean.R
import app.scan.clean.databinding.VestCleanHeaderBinding
import app.listener.Worker2
import app.context.AppContext
import app.guide2.GuideOverlay
import app.util.text.codec.bytes.ByteStringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * Each state setter restyles the same bound views, so whichever setter ran last decides what is
 * visible, coloured and labelled.
 */
class ScanHeaderView(context: Context,presenter: Worker2):CleanupScanView(context,presenter) {

    /**
     * Assigned only in getRootView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VestCleanHeaderBinding
    /**
     * Holds the popup from the last addAnimation call so the next show or dismissPopup can pass it
     * to detachView; null when none is tracked.
     */
    private var popupView:View? = null

    /**
     * Created on first use, which is the first show or dismiss of the popup.
     */
    private val viewModel:GuideOverlay by lazy{ GuideOverlay() }

    override fun createView(context: Context) = getRootView()

    override fun getRootView(): View {
        // Inflated without a parent, so the layout params are set by hand below instead of coming
        // from a container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vest_clean_header, null, false)
        view = binding.root
        view.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT)
        binding.iconView.setOnClickListener {
            presenter.pause()
        }
        binding.titleText.setOnClickListener {
            presenter.begin()
        }
        binding.actionText.setOnClickListener {
            // stateCode comes from the base class: 2 calls stop, 1 or 3 calls pause, and any other
            // value such as 0 calls begin.
            when(stateCode){
                2->{
                    presenter.stop()
                }
                1,3->{
                    presenter.pause()
                }
                else->{
                    presenter.begin()
                }
            }
        }
        return view
    }

    /**
     * Supplies no count text to the base class, and getIconView below likewise supplies no icon
     * view.
     */
    override fun getCountText()= null

    override fun getButtonView() = binding.actionText

    override fun getIconView() = null

    override fun getProgressView() = binding.progressView

    override fun getTitleText() = binding.titleText

    override fun getBackView() = binding.buttonLayout


    override fun getSizeText() = binding.sizeText

    /**
     * Start state: hides progress and the dot, shows the action as underlined text with no button
     * background, and picks labels by showStart.
     */
    override fun setStartEnabled(showStart: Boolean) {
        binding.iconView.setImageDrawable(getDefaultDrawable())
        binding.progressView.visibility = View.GONE


        binding.dotLayout.visibility = View.GONE

        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line turns it back on.
        binding.actionText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.actionText.paint.isAntiAlias = true
        // Removes the button shape that setStopEnabled and onCompleteState install.
        binding.buttonLayout.background = null

        binding.actionText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.primaryTextColor, null))


        if(showStart) {
            binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 63))
            binding.actionText.setText(ooOO0.oOooO0(byteArrayOf(), 108))
        }else{
            binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 180))
            binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 30))
        }
        // Leaving the stop state removes any popup it showed.
        dismissPopup()
    }

    /**
     * Stop state: shows progress, size text and the dot, and gives the action text a button
     * background; isStart switches the action text, size text and dot between warning red and the
     * normal blue scheme.
     */
    override fun setStopEnabled(isStart: Boolean) {
        binding.iconView.setImageDrawable(getDefaultDrawable())
        binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 158))

        binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 27))


        binding.progressView.visibility = View.VISIBLE

        binding.sizeText.visibility = View.VISIBLE
        binding.statusIcon.visibility = View.GONE
        binding.buttonLayout.background = AppContext.resources.getDrawable(
            R.drawable.shape_scan_button,null)
        binding.dotLayout.visibility = View.VISIBLE
        if(isStart) {
            binding.actionText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.scan_warn, null))
            binding.dotLayout.background = AppContext.resources.getDrawable(
                R.drawable.shape_scan_dot_red,null)

            binding.sizeText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.scan_warn, null))
        }else{
            binding.actionText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.primaryTextColor, null))
            binding.sizeText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.primaryTextColor, null))
            binding.dotLayout.background = AppContext.resources.getDrawable(
                R.drawable.shape_scan_dot_blue,null)
        }
        // Runs after the restyling above so the popup is placed against the action text's new
        // size.
        showPopupWhenLaidOut()
    }

    fun showPopupWhenLaidOut() {
        // A laid-out view with no pending layout has final bounds, so the popup can be positioned
        // at once; otherwise positioning waits for the next layout pass.
        if (binding.actionText.isLaidOut && !binding.actionText.isLayoutRequested) {
            // View 已经完成布局，直接使用
            val anchorView = binding.actionText
            viewModel.detachView(popupView)
            // Offsets convert dp to pixels as density times dp plus 0.5, then truncate: at density
            // 2.0, -40 dp gives -79.5 and so -79, and 60 dp gives 120.5 and so 120.
            popupView = viewModel.addAnimation(binding.anchorLayout,anchorView,
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),0,
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt())
        } else {
            // View 尚未布局，添加监听器等待布局完成
            binding.actionText.addOnLayoutChangeListener (object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // 注销监听器，避免重复调用
                    v.removeOnLayoutChangeListener(this)

                    // Hands over the previous popup first, so a show that ran before layout
                    // finished does not leave two popups tracked.
                    viewModel.detachView(popupView)

                    popupView = viewModel.addAnimation(binding.anchorLayout,binding.actionText,
                        (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),0,
                        (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt())

                }
            })
        }

    }

    /**
     * Sets popupView to null so a later show has no stale popup to detach.
     */
    fun dismissPopup() {
        viewModel.detachView(popupView)
        popupView = null
    }


    /**
     * Complete state mirrors the non-warning stop styling but never touches popupView, so a popup
     * shown earlier stays until dismissPopup runs.
     */
    override fun onCompleteState() {
        binding.iconView.setImageDrawable(getDefaultDrawable())
        binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 10))
        binding.actionText.setText(ooOO0.oOooO0(byteArrayOf(), 116))
        binding.progressView.visibility = View.VISIBLE

        binding.sizeText.visibility = View.VISIBLE
        binding.statusIcon.visibility = View.GONE
        binding.buttonLayout.background = AppContext.resources.getDrawable(R.drawable.shape_scan_button,null)
        binding.dotLayout.visibility = View.VISIBLE
        binding.actionText.setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.primaryTextColor, null))

        binding.dotLayout.background = AppContext.resources.getDrawable(R.drawable.shape_scan_dot_blue,null)
    }


}
