/*
 * Gives the app's EventTracker the name CleanStatistics in the tencent stats package.
 */
package com.cleaner.tencent.stats

typealias CleanStatistics = app.common.util.tracker.EventTracker
