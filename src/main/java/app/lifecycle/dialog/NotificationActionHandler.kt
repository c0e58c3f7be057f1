/*
 * Handles session auth and lifecycle callbacks by showing a dialog through ResumedDialogHelper and
 * reporting page views and events to AnalyticsHub. Page names are rebuilt at runtime by reversing
 * an XOR chain over a byte array, and event keys and values come from Strings.decode or
 * ResourceIds.decode. After a successful auth, a KotsTypedActivity context is also disabled.
 */
package app.lifecycle.dialog

import android.content.Context
import app.cache3.AnalyticsHub
import app.kots.KotsTypedActivity
import app.net.request.Request2
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import app.text.ResourceIds
import ad.common.util.log.base.ArrayHelpers.AdLogger
import common.text.Strings

class NotificationActionHandler : SessionListener {
    override fun onAuthStart(activity: Context, taskInfo: TaskDescriptor) {
        // Passes the context to ResumedDialogHelper.showWhenResumed rather than showing anything
        // here.
        ResumedDialogHelper.showWhenResumed(activity)
    }

    override fun onAuthSuccess(activity: Context, request: Request2) {
        // XOR-chained bytes, decoded in place from the end
        val bytes = byteArrayOf()
        // Runs from the last index down to 1 so each byte is XORed with its predecessor while that
        // predecessor still holds its encoded value. For [a, b], b becomes b xor a, then a becomes
        // a xor 8.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead.
        bytes[0] = (8 xor bytes[0].toInt()).toByte()
        AnalyticsHub.trackPage(String(bytes, Charsets.UTF_8))

        // Only KotsTypedActivity contexts are disabled; any other Context is left as is.
        if (activity is KotsTypedActivity) {
            activity.setEnabled(false)
        }
    }

    override fun onAuthCancel(activity: Context, request: Request2) {
        // XOR-chained bytes, decoded in place from the end
        val bytes = byteArrayOf()
        // Same chaining, but with a fixed last index of 18 and key 48 for byte 0.
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 48).toByte()
        AnalyticsHub.trackPage(String(bytes, Charsets.UTF_8))
    }

    override fun onInit(activity: Context, taskInfo: TaskDescriptor) {
        var typeLogged: String
        // A null tag list counts as empty, so a type 1 task with null tags takes the ResourceIds
        // branch with 179; any other type takes the 52 branch.
        if (taskInfo.type == 1) {
            if ((taskInfo.tags ?: emptyList()).size >= 3) {
                typeLogged = Strings.decode(byteArrayOf(), 167)
            } else {
                typeLogged = ResourceIds.decode(byteArrayOf(), 179)
            }
        } else {
            typeLogged = ResourceIds.decode(byteArrayOf(), 52)
        }

        // Sends five entries: the title as text, the chosen label, the origin key or a decoded
        // default when origin or its key is null, the placeholder and a fixed pair.
        AnalyticsHub.dispatchEvent(ResourceIds.decode(byteArrayOf(), 6), mapOf(Pair(ResourceIds.decode(byteArrayOf(), 17), taskInfo.title.toString()), Pair(ResourceIds.decode(byteArrayOf(), 76), typeLogged), Pair(ResourceIds.decode(byteArrayOf(), 27), taskInfo.origin?.key
                    ?: Strings.decode(byteArrayOf(), 121)), Pair(Strings.decode(byteArrayOf(), 220), taskInfo.placeholder), Pair(ResourceIds.decode(byteArrayOf(), 39), ResourceIds.decode(byteArrayOf(), 9))))
    }

    override fun onAuthFailure(activity: Context, request: Request2) {}
    override fun onCreate() {}

    override fun onResume() {}

    override fun setDebugMode(isDebugMode: Boolean) {
        // Sends one entry whose value is one of two decoded strings, chosen by the flag.
        AnalyticsHub.dispatchEvent(ResourceIds.decode(byteArrayOf(), 45), AdLogger.toMap(Pair(ResourceIds.decode(byteArrayOf(), 25),
                if (isDebugMode) Strings.decode(byteArrayOf(), 112) else ResourceIds.decode(byteArrayOf(), 75))))
    }

    override fun onDestroy() {}

    override fun onLogout() {}
}
