package app.notify.content

import androidx.fragment.app.Fragment

/** The title bar's back button: closes the page's activity. */
class CloseActivityAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
