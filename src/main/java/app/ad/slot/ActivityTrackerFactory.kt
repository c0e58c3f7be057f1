/*
 * Each invoke builds a new ActivityTracker, so only the lazy wrapper makes it shared.
 */
package app.ad.slot

object ActivityTrackerFactory : () -> ActivityTracker {
    override fun invoke(): ActivityTracker {
        return ActivityTracker();
    }

}
