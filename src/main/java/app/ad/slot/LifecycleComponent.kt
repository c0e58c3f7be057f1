/*
 * Connects an ad slot's popup host to an Android lifecycle owner and starts the slot only when the
 * owner's state allows it. When a popup is about to show, shouldReplace closes any previous host
 * and resets the started and destroyed flags. It then stores the new host and factories and
 * registers as a lifecycle observer. The ON_CREATE, ON_RESUME and ON_DESTROY callbacks, together
 * with changeState, lead into performStart or close. All of these share currentState, the two
 * atomic flags and session.hostView. Subclasses supply the config, doStart and tryInit.
 */
package app.ad.slot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.media.AdState
import app.ad.media.ViewHost
import app.logging.log
import app.net.session.BaseSession
import app.ui.Logger
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupHost
import app.ui.popup.host.PopupListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor owner may be null, in which case getOwner falls back to
 * session.fragmentActivity.
 */
abstract class LifecycleComponent(val lifecycleOwner: LifecycleOwner?) : PopupListener,
    LifecycleObserver {


    /**
     * Replaced on every shouldReplace call with its t argument; previousViewFactory takes p.
     */
    var viewFactory: ViewFactory? = null

    var previousViewFactory: ViewFactory? = null

    /**
     * Holds at most one host view; any earlier host is closed before a new one is stored.
     */
    var session = ViewHost()

    abstract fun getConfig(): BaseSession

    /**
     * Becomes true only when tryInit returns true, and shouldReplace resets it; while true,
     * performStart does nothing.
     */
    val started = AtomicBoolean(false)

    var currentState: AdState = AdState.INITIAL

    /**
     * Set by close and onDestroy and cleared by shouldReplace; while it is set, performStart
     * returns early.
     */
    var destroyed = AtomicBoolean(false)
    override fun close() {
        Logger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 240)
        )
        // The flag is set before the observer is removed and the host is closed, so a performStart
        // that runs afterwards stops at its first check.
        destroyed.set(true)
        val activity = getOwner()
        activity?.lifecycle?.removeObserver(this)
        session.hostView?.close()
        session.hostView = null
    }

    /**
     * The state is stored before the reaction runs. Only ordinal 3 starts the slot and ordinals 8
     * to 11 close it; every other state is just recorded.
     */
    open fun changeState(state: AdState, msg: String) {
        currentState = state
        // states are matched by their position in AdState
        when (state.ordinal) {
            3 -> {
                performStart()
            }

            8, 9, 10, 11 -> {
                close()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Passes a null previous factory to shouldReplace and always allows the show.
     */
    override fun onPreShow(m: PopupHost, t: ViewFactory): Boolean {
        shouldReplace(m, t, null)
        return true
    }

    override fun shouldReplace(
        host: PopupHost,
        t: ViewFactory?,
        p: ViewFactory?
    ): Boolean {
        // Both flags are cleared before the new host is installed, so a slot that was closed or
        // already started can start again for this host.
        destroyed.set(false)
        session.hostView?.close()
        session.hostView = null
        started.set(false)
        host.setData(this.toString())
        session.hostView = host

        this.viewFactory = t
        this.previousViewFactory = p
        val activity = getOwner()
        val lifecycle = activity?.lifecycle
        // Removing the observer first prevents a double registration. A newly added observer is
        // replayed the events up to the lifecycle's current state, so an owner that is already
        // resumed triggers onResume straight away.
        if (lifecycle != null) {
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // With no lifecycle, no callbacks will ever arrive, so the resume check runs directly.
            onResume()
        }
        return true
    }

    fun canStart(): Boolean {
        // states are matched by their position in AdState
        val start = when (currentState.ordinal) {
            // For example, ordinal 4 with a null connection returns true, but the same state with
            // a non-null connection returns false.
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        val net = getConfig().connection == null
        Logger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 112),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 192) + currentState +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 235) + net
        )
        return start && net
    }

    abstract fun doStart()

    abstract fun tryInit(): Boolean

    /**
     * The checks run in order: destroyed, then started, then the lifecycle must be RESUMED. If
     * tryInit returns false, started stays false, so the next resume retries.
     */
    open fun performStart() {
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 205)
        )
        if (destroyed.get()) {
            Logger.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 109),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4)
            )
            return
        }

        if (started.get()) {
            Logger.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 159),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 83)
            )
            return
        }
        val activity = getOwner()
        val lifecycle = activity?.lifecycle
        // When there is no owner, the resumed check is skipped and initialization goes ahead.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            // not resumed,do nothing
            val currentState = lifecycle.currentState
            Logger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 191),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63) + currentState + "]"
            )
            return
        }
        try {
            val result = tryInit()
            started.set(result)
            Logger.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 235),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 11) + result + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception is passed on as an ERROR state with its message, or an empty
            // string if there is none.
            changeState(AdState.ERROR, e.message ?: "")
            Logger.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 219),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 255) + e.message
            )

        }
    }

    fun getOwner(): LifecycleOwner? {
        // The constructor owner takes precedence over the session's activity.
        return lifecycleOwner ?: session.fragmentActivity
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 246),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 64) + canStart()
        )
        // canStart is evaluated a second time here, after the one evaluated for the log line.
        if (canStart()) {
            doStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 129),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226) + this.currentState
        )
        // compareAndSet reports DESTROYED at most once per host; if close already set the flag,
        // nothing changes.
        if (destroyed.compareAndSet(false, true)) {
            changeState(AdState.DESTROYED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Enum comparison uses declaration order, so any state declared at or after READY passes.
        val show = currentState >= AdState.READY
        val hasNet = getConfig().connection != null
        Logger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 87),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 22) + currentState +
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 89) + hasNet
        )
        val canShow = show && hasNet
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 112),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 138) + canShow
        )
        if (canShow) {
            performStart()
        }
    }

    companion object {
        /**
         * Runs once when the class is first initialized, and the returned value is discarded.
         */
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7)
        }
    }

}
