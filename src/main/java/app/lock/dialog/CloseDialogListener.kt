/*
 * Handles the confirm button of the close-news dialog: it stores the current time in the shared
 * ForceShowListenerRegistry, logs an event through AdLogger against the fragment, and closes the
 * host screen when it is a DialogActivity.
 */
package app.lock.dialog

import android.content.DialogInterface
import app.analytics.tracking.event.ext.fragment.AdLogger
import app.common.base.ui.screen.activity.DialogActivity
import app.ads.state.ForceShowListenerRegistry
import app.strings.codec.core.impl.StringDecoder

class CloseDialogListener(
    @JvmField val config: NewsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {

        ForceShowListenerRegistry.instance()
            .timestamp = System.currentTimeMillis()

        AdLogger.logEvent(
            config,
            StringDecoder.decode(byteArrayOf(), 204)
        )

        val activity = config.activity
        if (activity is DialogActivity) {
            activity.finish()
            // Passing 0 for both animation resources turns off the exit transition, so the
            // activity disappears at once after finish.
            activity.overridePendingTransition(0, 0)
        }
    }
}
