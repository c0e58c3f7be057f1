/*
 * Maps an integer type to a label and reports that label through CallBridge, together with
 * AnalyticsHub.instance.
 */
package app.files.uri

import app.cache3.AnalyticsHub
import app.guard.call.bridge.CallBridge
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

object CleanTypeUtil {
    /**
     * Only 2 and 4 get distinct labels; any other value, such as 1 or 8, gets the same fallback
     * label.
     */
    fun getTypeName(type: Int): String {
        return when (type) {
            2 -> {
                ooOO0.oOooO0(byteArrayOf(), 201)
            }

            4 -> {
                ooOO0.oOooO0(byteArrayOf(), 251)
            }

            else -> {
                ooOO0.oOooO0(byteArrayOf(), 23)
            }
        }
    }

    fun openTypeScreen(download: Int) {
        val typeName = getTypeName(download)
        // The bundle comes from CallBridge.callForParams given the label.
        val bundle = CallBridge.callForParams(
            byteArrayOf(),
            70,
            typeName
        )
        // The same label is stored in the bundle again under a separate key before the bundle is
        // passed on.
        bundle.put(
            ooOO0.oOooO0(
                byteArrayOf(),
                248
            ), typeName
        )
        CallBridge.callWithParams(
            byteArrayOf(),
            234,
            AnalyticsHub.instance,
            bundle
        )
    }
}
