/*
 * Handles the tagged state that StartupStateObserver's ad load passes back through Callback2, and
 * updates the host SplashAdFragment for each kind. COLD restyles the ad container and passes the
 * logo view to AdLogger. ERROR, IDLE and READY each record a different startup result code on the
 * fragment's view model, and IDLE and READY then also show the splash ad. Any other kind is
 * ignored.
 */
package app.launch.step

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import app.base.common.util.log.output.Logger
import ui.model.AdConfigHolder
import ui.model.TaggedValue
import app.main.core.download.Callback2
import app.main.launch.binding.SplashAdBinding
import app.res.text.decode.bytes.ByteStringLookup
import app.shared.support.ext.common.helpers.AdLogger
import strings.codec.table.lookup.Strings

class ActivityStateConsumer<T>(
    private val host: SplashAdFragment,
) : Callback2 {
    override fun accept(value: Any?) {
        // A null value or any non-TaggedValue value makes this cast throw; the type argument is
        // not checked.
        val tagged = value as TaggedValue<*>
        if (AdLogger.isLoggable(1)) {
            Logger.verbose(Strings.decode(byteArrayOf(), 246) + tagged.kind)
        }
        when (tagged.kind) {
            AdConfigHolder.COLD -> {
                // This branch depends on the host's binding being a SplashAdBinding, or the cast
                // throws.
                val binding = host.requireBinding() as SplashAdBinding
                binding.adContainer.background = ColorDrawable(Color.WHITE)
                val img = binding.logoView
                AdLogger.updateImageView(img)
            }
            AdConfigHolder.ERROR -> {
                SplashAdFragment.getViewModel(host).setStartupResult(-1)
            }
            AdConfigHolder.IDLE -> {
                // IDLE records -3 and READY records -2; apart from READY's debug log, the two
                // branches are otherwise the same.
                SplashAdFragment.getViewModel(host).setStartupResult(-3)
                SplashAdFragment.showSplashAd(host)
            }
            AdConfigHolder.READY -> {
                if (AdLogger.isLoggable(Log.DEBUG)) {
                    Logger.debug(ByteStringLookup.decode(byteArrayOf(), 116).toString())
                }
                SplashAdFragment.getViewModel(host).setStartupResult(-2)
                SplashAdFragment.showSplashAd(host)
            }
            else -> {
            }
        }
    }
}
