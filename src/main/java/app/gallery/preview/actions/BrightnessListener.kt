/*
 * Sets the host activity's window brightness from a position chosen in a picker. The position is
 * stored on the fragment, clamped and scaled to a fraction, then written into the window's layout
 * attributes. Before that, an integer system setting is read, and when it equals 1 a system
 * setting is written back as 0.
 */
package app.gallery.preview.actions

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.gallery.preview.listener.OnPositionSelectedListener
import app.gallery.preview.actions.MagnifierFragment as CleanupItemDelegate
import app.security.StringCodec

class BrightnessListener(private val fragment: CleanupItemDelegate) : OnPositionSelectedListener {

    override fun onPositionSelected(i: Int) {
        fragment.rotationSetting = i
        val activity: FragmentActivity = fragment.requireActivity()
        // clamp to 1..255 and scale to the 0..1 window brightness range
        var brightness: Int = fragment.rotationSetting
        if (brightness > 255)
            brightness = 255
        else if (brightness < 1)
            brightness = 1
        // 0.003921569 is 1/255, so the clamped value becomes a fraction: 128 gives about 0.502,
        // and 255 gives 1.0. The lower clamp keeps the result at 1/255 or above, never 0.
        val opacity: Float = brightness.toFloat() * 0.003921569f
        // A missing setting counts as not enabled, so the write below is skipped.
        val settingEnabled: Boolean = try {
            Settings.System.getInt(
                activity.contentResolver,
                StringCodec.decode(byteArrayOf(), 236)
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
        if (settingEnabled) {
            // reset the system setting before applying the window brightness
            Settings.System.putInt(
                activity.contentResolver,
                StringCodec.decode(byteArrayOf(), 239),
                0
            )

        }

        // The attributes are fetched, changed and assigned back, and the assignment is what makes
        // the window apply the new brightness.
        val lp = activity.window.attributes
        lp.screenBrightness = opacity
        activity.window.attributes = lp
    }

}
