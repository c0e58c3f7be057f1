/*
 * Holds the service configuration in use, which is null until either setup runs. The primary and
 * fallback setups act the same, so the latest call wins.
 */
package base.sdk.platform.env

import android.app.Application
import base.sdk.platform.api.ServiceConfig

/** The SDK environment: the service configuration in use, primary or fallback. */
object SdkEnv {
    private var current: ServiceConfig? = null

    @JvmStatic
    fun currentConfig(): ServiceConfig? = current

    @JvmStatic
    fun setupPrimary(application: Application, config: ServiceConfig, codeVersion: String?) =
        setup(config, codeVersion)

    @JvmStatic
    fun setupFallback(application: Application, config: ServiceConfig, codeVersion: String?) =
        setup(config, codeVersion)

    private fun setup(config: ServiceConfig, codeVersion: String?) {
        // The copy keeps the name and replaces codeVersion, even with null: ("a", "1") set up with
        // null stores ("a", null).
        current = config.copy(codeVersion = codeVersion)
    }
}
