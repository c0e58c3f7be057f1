/*
 * Observes a startup Resource for SplashAdFragment. Each change first marks the fragment's ad
 * loader as finished. A successful Resource then starts an ad load that reports back through
 * ActivityStateConsumer. Any other Resource records startup result -3 and shows the splash ad.
 */
package app.launch.step

import androidx.lifecycle.Observer
import app.main.core.ad.config.AdLoader
import app.download.Resource
import app.main.launch.binding.SplashAdBinding
import app.res.text.decode.bytes.ByteStringLookup

class StartupStateObserver<T>(
    private val host: SplashAdFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        val initd = host.adLoader
        if (initd != null) {
            // compareAndSet(false, true) sets the flag only on the first change; later emissions
            // leave it true.
            initd.finished.compareAndSet(false, true)
        }
        when {
            resource.isSuccess -> {
                val key = ByteStringLookup.decode(byteArrayOf(), 238)
                val store = AdLoader.Companion.getInstance()
                val container = (host.requireBinding() as SplashAdBinding).adContainer
                val owner = host.viewLifecycleOwner
                val action = ActivityStateConsumer<Any?>(host)
                store.load(key, container, owner, action)
            }
            else -> {
                SplashAdFragment.getViewModel(host).setStartupResult(-3)
                SplashAdFragment.showSplashAd(host)
            }
        }
    }
}
