package app.feature.clean.component.startup

import app.service2.Starter

class CleanupItemDelegate : Starter {
    override fun start() {
        // Nothing to do at startup.
    }
}
