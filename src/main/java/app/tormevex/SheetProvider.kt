package app.tormevex

import app.rate.config.PromptConfig
import app.common.route.RouteTable
import app.service2.Navigator
import oO0ooO.oo000ooO.oOoOo.o0OO0O0O_2

/** A popup route's page maker: [createFragment] gives the page of a rule, [configure] sets up its prompt. */
interface SheetProvider {
    fun createFragment(route: RouteTable.RouteRule, navigator: Navigator): o0OO0O0O_2

    fun configure(config: PromptConfig)
}
