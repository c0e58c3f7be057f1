package app.lockscreen.ui.main.screen.popup.route

import ad.config.model.AppConfig
import app.deeplink.RouteHandler
import app.rate.config.PromptConfig
import app.service2.Starter
import common.ui.fragment.BaseFragment

/**
 * A lock-screen popup route's page maker, as the route handlers' family ([RouteHandler]) under the names the
 * lock-screen factories use: [init] sets up the popup, [createFragment] gives its page.
 */
interface Factory : RouteHandler {
    fun init(config: PromptConfig)

    fun createFragment(routeRule: AppConfig.RouteRule, starter: Starter): BaseFragment

    override fun prepare(config: PromptConfig) = init(config)

    override fun load(rule: AppConfig.RouteRule, service: Starter): BaseFragment? = createFragment(rule, service)
}
