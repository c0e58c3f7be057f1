package app.service.core.startup.consent

import app.cache3.AppSdk

/**
 * Once the user confirms the privacy terms, the SDK's start-up work that waited for it runs.
 */
object ConsentHandler {

    @JvmStatic
    fun onConfirmed() {
        AppSdk.runPending()
    }
}
