package app.deeplink

import ad.config.model.AppConfig
import app.rate.config.PromptConfig
import app.service2.Starter
import androidx.fragment.app.Fragment

/** Builds a route's page: [prepare] sets up its prompt, [load] gives the page for a rule, or null. */
interface RouteHandler {
    fun prepare(config: PromptConfig)

    fun load(rule: AppConfig.RouteRule, service: Starter): Fragment?
}
