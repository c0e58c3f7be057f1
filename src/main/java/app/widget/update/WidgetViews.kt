/*
 * Builds the widget's RemoteViews: a label with the level and the speed, a progress bar scaled
 * against the highest speed kept in MMKV, and two buttons that broadcast to RelaunchReceiver.
 */
package app.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import cn.piandroidevt.rfctsaio.R
import app.relaunch.RelaunchReceiver
import app.store.mmkv.MmkvCache
import app.util.TrafficSpeed
import app.support.text.codec.bytes.StringDecoder

object WidgetViews {

    fun buildViews(context: Context, rxSpeed: Long): RemoteViews? {
        try {
            val pkName = context.getPackageName()
            val remoteViews = RemoteViews(pkName, R.layout.fws)
            val level = TrafficSpeed.speedLevel(rxSpeed)
            val speedText = TrafficSpeed.formatBytes(rxSpeed)
            remoteViews.setTextViewText(R.id.rfd, "$level $speedText")
            val maxSpeed =
                    MmkvCache.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 13), 0)
            val newMaxSpeed = Math.max(maxSpeed, rxSpeed)

            // Writes only when the current reading is the new peak: with 500 stored and an rxSpeed
            // of 800, it writes 800.
            if (rxSpeed >= newMaxSpeed) {
                MmkvCache.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 89), newMaxSpeed)
            }
            // With a max of 800, an rxSpeed of 200 gives 25; when both are zero the division gives
            // NaN, which toInt turns into 0.
            val pb = ((rxSpeed * 1f / newMaxSpeed) * 100).toInt()
            remoteViews.setProgressBar(R.id.mcq, 100, pb, false)

            remoteViews.setOnClickPendingIntent(R.id.z0m, createPendingIntent(context, RelaunchReceiver.actionRelaunch))
            remoteViews.setOnClickPendingIntent(R.id.t76, createPendingIntent(context, RelaunchReceiver.actionCheckTask))
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun createPendingIntent(context: Context, action: String): PendingIntent {

        val intent = Intent(action)
        intent.setClass(context, RelaunchReceiver::class.java)
        // Both buttons use request code 0, but their actions differ, so each gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing match.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }



}
