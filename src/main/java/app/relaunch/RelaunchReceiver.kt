package app.relaunch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Takes the network-speed widget's two buttons: each brings the app back to the front. */
class RelaunchReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != actionRelaunch && intent.action != actionCheckTask) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }

    companion object {
        const val actionRelaunch = "app.relaunch.action.RELAUNCH"
        const val actionCheckTask = "app.relaunch.action.CHECK_TASK"
    }
}
