/*
 * Supplies deeplink options from the ParamStore config, falling back to an empty host and 50
 * retries when any config level is missing.
 */
package app.deeplink

import app.config.model.ParamStore

class DeeplinkConfigProvider : DeeplinkOptions.Provider() {
    override fun getHost(): String {
        val appVersionStorage = ParamStore.getConfig()?.countConfig?.installId ?: ""
        return appVersionStorage
    }

    override fun getRetryCount(): Int {
        return ParamStore.getConfig()?.countConfig?.osVersion ?: 50
    }

}
