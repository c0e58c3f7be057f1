/*
 * Reports the agreement flag, read from AppSdk afresh on each call.
 */
package app.sdk.core.privacy

import app.cache3.AppSdk

object AgreementStore {
    fun isAgreed(): Boolean = AppSdk.isAgreed
}
