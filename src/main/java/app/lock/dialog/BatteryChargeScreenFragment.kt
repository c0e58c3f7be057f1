package app.lock.dialog

import androidx.fragment.app.Fragment

/** The battery-charge lock-screen page that a lock-screen route opens; its own content is not in these sources. */
class BatteryChargeScreenFragment : Fragment() {
    companion object {
        fun newInstance(): BatteryChargeScreenFragment = BatteryChargeScreenFragment()
    }
}
