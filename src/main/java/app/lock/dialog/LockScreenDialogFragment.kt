package app.lock.dialog

import androidx.fragment.app.Fragment

/** The lock-screen dialog page that a lock-screen route opens; its own content is not in these sources. */
class LockScreenDialogFragment : Fragment() {
    companion object {
        fun newInstance(): LockScreenDialogFragment = LockScreenDialogFragment()
    }
}
