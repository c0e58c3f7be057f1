package app.route

import app.common.route.RouteTable
import app.rate.config.PromptConfig
import app.service2.Starter
import base.ui.BaseFragment

/** A route handler: makes the page of a popup route and sets how its prompt is shown. */
interface DeepLinkRoute {
    fun navigate(rule: RouteTable.RouteRule, starter: Starter): BaseFragment

    fun configure(config: PromptConfig)
}
