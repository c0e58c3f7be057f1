/*
 * Tracks a daily-active event on an IO thread and suspends the caller until tracking returns.
 */
package com.app.common.daily

import app.core.util.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the app's once-a-day activity report.
 */
class DailyReporter {

    suspend fun report() {
        withContext(Dispatchers.IO) {
            EventTracker.track(EVENT_DAILY)
        }
    }

    companion object {
        private const val EVENT_DAILY = "daily_active"

        /**
         * One shared reporter, created on first access.
         */
        val repository: DailyReporter by lazy { DailyReporter() }
    }
}
