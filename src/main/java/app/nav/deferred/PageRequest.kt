package app.nav.deferred

import ad.config.model.TabConfig
import app.base.BaseActivity as PageOwner

class PageRequest internal constructor(
    val owner: PageOwner,
    val result: TabConfig.TabSdkInfo?
)
