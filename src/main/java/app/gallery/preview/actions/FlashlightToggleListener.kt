/*
 * Toggles the magnifier's torch on each click and swaps the background of
 * host.binding.outputDirectory to match. host.tapToFocusEnabled serves as the on/off record, while
 * host.torchEnabled forces the off state.
 */
package app.gallery.preview.actions

import android.graphics.drawable.Drawable
import android.view.View
import app.gallery.databinding.FlashlightButtonHolder

class FlashlightToggleListener(
    private val host: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When torchEnabled is true, a click only turns the torch off and shows the off icon, and
        // tapToFocusEnabled is left unchanged.
        if (!host.torchEnabled) {
            if (!host.tapToFocusEnabled) {
                val flashButton = host.binding.outputDirectory
                flashButton.background =
                    host.resources.getDrawable(app.gallery.R.drawable.ic_magnifier_shooting_flashlight_sel)
                // The safe call skips the torch when cameraInfo is null, but the icon and
                // tapToFocusEnabled still change.
                host.cameraInfo?.enableTorch(true)
                host.tapToFocusEnabled = true
            } else {
                val flashButton = host.binding.outputDirectory
                val drawable: Drawable = host.resources
                    .getDrawable(app.gallery.R.drawable.ic_magnifier_shooting_flashlight_not)
                flashButton.setBackground(drawable)
                host.cameraInfo?.enableTorch(false)
                host.tapToFocusEnabled = false
            }
        } else {
            val flashButton = host.binding.outputDirectory
            flashButton.background =
                host.resources.getDrawable(app.gallery.R.drawable.ic_magnifier_shooting_flashlight_not)
            host.cameraInfo?.enableTorch(false)
        }
    }
}
