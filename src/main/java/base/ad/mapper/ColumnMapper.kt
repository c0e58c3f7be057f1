package base.ad.mapper

import android.content.Context
import android.content.Intent
import app.callback.IntentHandler
import base.sdk.platform.startup.lifecycle.AppInitializer

/**
 * Handles the deep links that reach the launch screen: an intent with data is handed on to the
 * main screen (the launch class), which reads the link from its intent.
 */
class ColumnMapper : IntentHandler {

    override fun checkIntent(context: Context, intent: Intent): Int = if (intent.data != null) 1 else 0

    override fun dispatchIntent(context: Context, intent: Intent): Int {
        if (checkIntent(context, intent) == 0) return 0
        val target = AppInitializer.launchOptions?.classFactory?.call() ?: return 0
        context.startActivity(Intent(context, target).setData(intent.data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return 1
    }
}
