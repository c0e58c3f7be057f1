package app.web2

import android.view.View

/**
 * Shows the refresh button of a web page while it scrolls back up, and hides it while it scrolls down.
 */
class WebScrollListener(private val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = fragment.binding() ?: return
        binding.refreshButton.visibility = if (scrollY > oldScrollY) View.GONE else View.VISIBLE
    }
}
