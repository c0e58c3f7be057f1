/*
 * Fragment that inflates the splash ad layout and records a page view once its activity is
 * created. It then hands a LaunchScope countdown of 5000 ms a handler that asks the view model to
 * navigate with -3. It keeps the countdown job in adLoader and observes the shared interceptor
 * chain through the view's lifecycle owner. The companion functions return the lazily built view
 * model and remove the fragment from its parent manager.
 */
package app.launch.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache3.AnalyticsHub
import app.image.config.RequestConfig
import app.ext.lang.util.common.helpers.ArrayHelpers
import app.databinding2.AppLayouts
import app.launch.databinding.SplashAdBinding
import app.ui.splash.ad.base.fragment.BaseBindingFragment
import app.ui.splash.ad.base.timer.LaunchScope
import app.ui.splash.ad.support.log.Logger
import app.ui.splash.ad.viewmodel.SplashAdViewModel
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

class SplashAdFragment : BaseBindingFragment() {

    companion object {
        fun getViewModel(fragment: SplashAdFragment): SplashAdViewModel {
            return fragment.ads.value
        }

        /**
         * If parentFragmentManager throws because the fragment is not attached, nothing is
         * removed. commitAllowingStateLoss lets the removal commit even after the host has saved
         * its state.
         */
        fun showSplashAd(fragment: SplashAdFragment) {
            var manager: FragmentManager? = null
            try {
                manager = fragment.parentFragmentManager
            } catch (t: Exception) {
                // The fragment is not attached to a fragment manager.
            }

            if (manager != null) {
                val ft = manager.beginTransaction()
                ft.remove(fragment)
                ft.commitAllowingStateLoss()
            }
        }
    }


    /**
     * Built on first access, so every getViewModel call after the first returns the same instance.
     */
    private val ads: Lazy<SplashAdViewModel> = lazy { SplashAdViewModel(this) }

    /**
     * Null until onActivityCreated stores the countdown job here.
     */
    var adLoader: LaunchScope.CountdownJob? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ViewDataBinding.inflateInternal(inflater, AppLayouts.open__layout_splash_ad, container, false, null) as SplashAdBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33))

        var timeoutHandler = LaunchScope(lifecycleScope)
        var handleTimeout = Runnable {
            if (ArrayHelpers.isLoggable(1)) {
                Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 137).toString())
            }
            getViewModel(this).navigate(-3)
        }

        var timeoutJob = LaunchScope.CountdownJob()
        timeoutHandler.countdown(5000L, timeoutJob, handleTimeout)

        adLoader = timeoutJob

        val logic = RequestConfig.instance.interceptorChain
        logic.observe(this.viewLifecycleOwner, StartupStateObserver<Any?>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAdSkipped() {
    }
}
