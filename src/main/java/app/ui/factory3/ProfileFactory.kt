/*
 * Route factory that sets up a cancelable, initially hidden prompt with gravity 1 and fills it
 * with a new AnimatedEmptyFragment.
 */
package app.ui.factory3

import ad.config.model.AppConfig
import app.service2.Starter
import app.rate.config.PromptConfig
import app.ads.view.AnimatedEmptyFragment
import app.lockscreen.ui.main.screen.popup.route.Factory
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import common.ui.fragment.BaseFragment

class ProfileFactory(route: RouteFactory.Route2 ): Factory{

    override fun init(config: PromptConfig) {
        config.gravity = 1
        config.visible = false
        config.cancelable = true
    }

    override fun createFragment(
        routeRule: AppConfig.RouteRule,
        starter: Starter
    ): BaseFragment {
        // A new instance is returned on each call, and no arguments are set on it here.
        return AnimatedEmptyFragment.newInstance()
    }
}
