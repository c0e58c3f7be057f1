/*
 * Pairs a page owner with optional tab SDK info for one page request.
 */
package app.nav.deferred

import ad.config.model.TabConfig
import base.core.app.PageOwner

class PageRequest internal constructor(
    val owner: PageOwner,
    val result: TabConfig.TabSdkInfo?
)
