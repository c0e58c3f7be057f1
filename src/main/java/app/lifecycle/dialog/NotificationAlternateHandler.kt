/*
 * Handles session auth and lifecycle callbacks by showing a dialog through ResumedDialogHelper,
 * tracking page views decoded from XOR-chained bytes, and sending an onInit event built from the
 * task descriptor. It differs from NotificationActionHandler in its decode keys and loop bound. It
 * also does not disable the activity after a successful auth, and it ignores setDebugMode.
 */
package app.lifecycle.dialog

import android.content.Context
import app.cache3.AnalyticsHub
import app.net.request.Request2
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import app.text.ResourceIds
import common.text.Strings

class NotificationAlternateHandler : SessionListener {
    override fun onAuthStart(activity: Context, taskInfo: TaskDescriptor) {
        // Passes the context to ResumedDialogHelper.showWhenResumed rather than showing anything
        // here.
        ResumedDialogHelper.showWhenResumed(activity)
    }

    override fun onAuthSuccess(activity: Context, request: Request2) {
        // XOR-chained bytes, decoded in place from the end
        val bytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its still-encoded predecessor; a forward
        // walk would XOR against already-decoded bytes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with the key 12.
        bytes[0] = (12 xor bytes[0].toInt()).toByte()
        AnalyticsHub.trackPage(String(bytes, Charsets.UTF_8))
    }

    override fun onAuthCancel(activity: Context, request: Request2) {
        // XOR-chained bytes, decoded in place from the end
        val bytes = byteArrayOf()
        // Last index is fixed at 11 rather than taken from the array size; byte 0 then uses key
        // 70.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 70).toByte()
        AnalyticsHub.trackPage(String(bytes, Charsets.UTF_8))
    }

    override fun onInit(activity: Context, taskInfo: TaskDescriptor) {
        var typeLogged: String
        if (taskInfo.type == 1) {
            // Null tags count as zero, so a type 1 task with null tags gets the ResourceIds label
            // decoded with 201.
            if ((taskInfo.tags ?: emptyList()).size >= 3) {
                typeLogged = Strings.decode(byteArrayOf(), 252)
            } else {
                typeLogged = ResourceIds.decode(byteArrayOf(), 201)
            }
        } else {
            typeLogged = ResourceIds.decode(byteArrayOf(), 149)
        }

        // The origin entry falls back to a decoded default when origin or its key is null; the
        // other entries carry the title, label, placeholder and a fixed pair.
        AnalyticsHub.dispatchEvent(ResourceIds.decode(byteArrayOf(), 223), mapOf(Pair(Strings.decode(byteArrayOf(), 4), taskInfo.title.toString()), Pair(Strings.decode(byteArrayOf(), 196), typeLogged), Pair(ResourceIds.decode(byteArrayOf(), 2), taskInfo.origin?.key
                    ?: Strings.decode(byteArrayOf(), 13)), Pair(Strings.decode(byteArrayOf(), 168), taskInfo.placeholder), Pair(Strings.decode(byteArrayOf(), 206), ResourceIds.decode(byteArrayOf(), 195))))
    }

    /**
     * Auth failure, lifecycle, debug and logout callbacks do nothing in this handler.
     */
    override fun onAuthFailure(activity: Context, request: Request2) {}
    override fun onCreate() {}

    override fun onResume() {}

    override fun setDebugMode(isDebugMode: Boolean) {}

    override fun onDestroy() {}

    override fun onLogout() {}
}
