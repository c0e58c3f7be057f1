/*
 * Keeps one lazily built tracker that mirrors the app's activity lifecycle. A LifecycleCallbacks
 * object from getListener logs each event, updates the created and resumed lists, and then relays
 * the event to every entry in callbacks. Pause events also post to foregroundState whether any
 * resumed activity remains. The tracker behind instance and getListener is the same one, so state
 * recorded by the callbacks is read through instance.
 */
package app.adapt

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.adapt.tags.LogTag
import app.lifecycle2.LiveEvent
import app.logging.log

/**
 * Keeps track of created and resumed activities and forwards every lifecycle event
 * to the registered callbacks.
 */
class ActivityTracker private constructor() {
    /**
     * Entries are called in list order, after the tracker has updated its own lists for that
     * event.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    /**
     * Holds an activity from its create event until its destroy event; ArrayList allows duplicates
     * and removes only the first match.
     */
    val activities = arrayListOf<Activity>()
    /**
     * Filled only by resume events and emptied only by pause events; its size is what decides
     * foregroundState.
     */
    private val resumed = arrayListOf<Activity>()

    /** Updated when an activity pauses: true while some other activity is still resumed. */
    val foregroundState = LiveEvent(false)

    /**
     * Inner, so each instance works on the outer tracker's lists; every getListener call makes a
     * new instance bound to that same tracker.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogTag.LIFECYCLE.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 1),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 65) + activity
            )
            activities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogTag.LIFECYCLE.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 218),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109) + activity
            )
            activities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            LogTag.LIFECYCLE.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 169),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 194) + activity
            )
            // Removing before posting keeps the pausing activity out of the count: with A and B
            // resumed, pausing A posts true (size 1), then pausing B posts false (size 0).
            resumed.remove(activity)
            foregroundState.post(resumed.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            LogTag.LIFECYCLE.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 186),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172) + activity
            )
            resumed.add(activity)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogTag.LIFECYCLE.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 214),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 176) + activity
            )
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityStarted(activity: Activity) {
            LogTag.LIFECYCLE.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 93),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117) + activity
            )
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            LogTag.LIFECYCLE.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 1),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 157) + activity
            )
            callbacks.forEach { it.onActivityStopped(activity) }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
         * tracker.
         */
        private val lazyTracker = lazy { ActivityTracker() }

        val instance: ActivityTracker get() = lazyTracker.value

        fun getListener(): Application.ActivityLifecycleCallbacks = lazyTracker.value.LifecycleCallbacks()

        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 152)
        }
    }
}
