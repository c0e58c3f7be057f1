/*
 * A route handler that marks its prompt visible and never produces a fragment: load makes one call
 * while holding the shared RouteLocks lock, then throws a CodedException, so callers must expect
 * load to fail rather than return null.
 */
package app.ui.action

import ad.config.model.AppConfig as AdAppConfig
import app.core.util.CodedException
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.deeplink.RouteHandler
import app.rate.config.PromptConfig
import app.routing.RouteLocks
import app.service2.Starter
import androidx.fragment.app.Fragment

/**
 * Route handler that keeps its prompt visible and fails every load with error code 63.
 */
class ActionHandler(router: RouteFactory.Route2) : RouteHandler {

    override fun prepare(config: PromptConfig) {
        config.visible = true
    }

    override fun load(rule: AdAppConfig.RouteRule, service: Starter): Fragment? {
        synchronized(RouteLocks.lock) {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 230)
        }
        throw CodedException(63, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207))
    }
}
