package app.backup.item

import android.app.usage.UsageStatsManager
import android.content.Context

/** When an installed app was last in the foreground, from the system's usage statistics of the last year. */
object AppUsageStats {
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return null
        val now = System.currentTimeMillis()
        val stats = manager.queryAndAggregateUsageStats(now - 365L * 24 * 60 * 60 * 1000, now)
        return stats[packageName]?.lastTimeUsed
    }
}
