package app.ui.splash.ad.viewmodel

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Hands the splash ad step's result to the host as the fragment result [RESULT_KEY]. */
class SplashAdViewModel(private val fragment: Fragment) {

    fun setStartupResult(result: Int) {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to result))
        }
    }

    fun navigate(result: Int) {
        setStartupResult(result)
    }

    companion object {
        const val RESULT_KEY = "splash_ad_result"
    }
}
