package app.tormevex

import app.rate.config.PromptConfig
import app.common.route.RouteTable
import app.service2.Navigator
import androidx.fragment.app.Fragment

/** A popup route's page maker: [createFragment] gives the page of a rule, [configure] sets up its prompt. */
interface SheetProvider {
    fun createFragment(route: RouteTable.RouteRule, navigator: Navigator): Fragment

    fun configure(config: PromptConfig)
}
