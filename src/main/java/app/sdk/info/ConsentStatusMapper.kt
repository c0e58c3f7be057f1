/*
 * Maps each ConsentStatus to a fixed integer code, from 0 for UNKNOWN to 3 for NOT_REQUIRED.
 */
package app.sdk.info

import app.stats.consent.state.model.ConsentStatus

object ConsentStatusMapper {
    fun toStatusCode(status: ConsentStatus): Int = when (status) {
        ConsentStatus.UNKNOWN     -> 0
        ConsentStatus.REQUIRED    -> 1
        ConsentStatus.OBTAINED    -> 2
        ConsentStatus.NOT_REQUIRED-> 3
    }
}
