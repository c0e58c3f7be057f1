/*
 * A synchronous startup task at priority 0 that fills the RouteRegistry singleton once the
 * application's main create step runs. It registers four key/value pairs through chained register
 * calls, and every other lifecycle hook is left empty.
 */
package app.startup2

import android.app.Application
import android.content.Context

import app.framework.base.common.core.lifecycle.startup.Startup
import app.routing.registry.RouteRegistry
import app.security.obfuscation.strings.decoder.StringDecoder
import shared.core.util.text.Strings

class AppStartup : Startup {
    override fun priority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onAttach(app: Application, base: Context) {

    }

    override fun onMainCreate(app: Application) {
        // Each register call returns the registry, which allows the chain. The first key uses the
        // same decode call that PermissionGuideActivity uses for its required intent extra.
        RouteRegistry.getInstance()
            .register(
                StringDecoder.decode(byteArrayOf(), 199),
                Strings.decode(byteArrayOf(), 175)
            )
            .register(
                StringDecoder.decode(byteArrayOf(), 191),
                Strings.decode(byteArrayOf(), 6)
            )
            .register(
                StringDecoder.decode(byteArrayOf(), 227),
                Strings.decode(byteArrayOf(), 107)
            )
            .register(Strings.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 109))
    }

    override fun onAsyncCreate(app: Application) {

    }

    override fun onTerminate(app: Application) {

    }

    override fun onTrimMemory(app: Application, level: Int) {

    }
}
