// Stand-in for the ad SDK's per-type config state lookup (SDK not served): it fetched no config,
// so every config type is in state 0 (none).
package app.sdk.info

import app.sdk.startup.State

object AnalyticsHolder {
    @JvmStatic
    fun getState(type: State): Int = 0
}
