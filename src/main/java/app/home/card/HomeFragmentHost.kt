/*
 * Hosts the home list through a ScanStatusCard adapter, fixes its top and bottom insets, and
 * switches the top background drawable whenever the view model's backgroundStyle changes.
 */
package app.home.card

import app.cleanup.databinding.CleanupViewModel
import app.cleanup.databinding.PickerFragment
import app.player.ui.download.ScanViewBase

/**
 * Home Fragment Host
 *
 * Host fragment for the home screen.
 * Switches the top background drawable when the background style changes.
 */
class HomeFragmentHost : PickerFragment() {

    /**
     * The activity is the lifecycle owner, so the observer lasts as long as the activity rather
     * than the fragment. Styles 1 and 3 share one drawable, and any other value leaves the
     * background unchanged.
     */
    override fun setupViews() {
        super.setupViews()
        (getViewModel() as CleanupViewModel).backgroundStyle.observe(requireActivity()) { style ->
            when (style) {
                1 -> getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
                2 -> getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg_red)
                3 -> getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
            }
        }
    }

    override fun createAdapter(): ScanViewBase<*> {
        return ScanStatusCard(requireActivity(), callbacks)
    }

    override fun getBottomInset(): Float = 247.0f

    override fun getTopInset(): Float = 0.0f
}
