package app.kots

import androidx.appcompat.app.AppCompatActivity

open class KotsTypedActivity : AppCompatActivity() {

    private var backEnabled = true

    /** The page this activity hosts, if any. */
    var mFragmentHost: FragmentHost? = null

    fun setBackEnabled(enabled: Boolean) {
        backEnabled = enabled
    }

    fun setEnabled(enabled: Boolean) = setBackEnabled(enabled)

    /** Whether the page waits for something (an ad) to load. */
    var isLoading = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }
}
