/*
 * Requests Android runtime permissions through RxPermissions and reports one Boolean to a
 * Callback2. The public requestPermissions returns true at once for an empty list or when tracking
 * is enabled and a KvStore flag is set. Otherwise it may first request one permission on its own,
 * then passes the rest to the private overload, which records an event, writes a KvStore flag and
 * forwards the outcome.
 */
package app.permission.request

import android.app.Activity
import android.os.Bundle
import app.kv.KvStore
import base.framework.common.core.support.log.Logger
import app.cache3.AnalyticsHub as EventTracker
import app.cache3.AppSdk
import app.permission.adapt.callback.Callback2
import app.ui.links.PermissionDialogFragment
import app.ui.links.WelcomeDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0

internal object PermissionHelper {
    var lastRequestCode = 0

    init {
        ooOO0.ooOO0(byteArrayOf(), 38)
    }

    private fun requestPermissions(
        rf: RxPermissions,
        permissions: Array<String>,
        onResult: Callback2<Boolean>
    ) {
        // The list can be empty here only when every entry passed in was the one filtered out;
        // that counts as success.
        if (permissions.isEmpty()) {
            EventTracker.trackEvent(
                oOooO0(byteArrayOf(), 43),
                mapOf(oOooO0(byteArrayOf(), 250) to ooOO0.ooOO0(byteArrayOf(), 88))
            )
            KvStore.putBoolean(ooOO0.ooOO0(byteArrayOf(), 8), true)
            onResult.accept(true)
            return
        }
        // request emits a single Boolean that is true only if every permission was granted. onNext
        // writes true to its flag whether or not access was granted and passes the grant result
        // on; only an error writes false and reports false.
        rf.request(*permissions)
            .subscribeBy(onError = {
                EventTracker.trackEvent(
                    oOooO0(byteArrayOf(), 127),
                    mapOf(ooOO0.ooOO0(byteArrayOf(), 135) to oOooO0(byteArrayOf(), 188))
                )
                KvStore.putBoolean(ooOO0.ooOO0(byteArrayOf(), 114), false)
                onResult.accept(false)
            }, onNext = {
                EventTracker.trackEvent(
                    oOooO0(byteArrayOf(), 90),
                    mapOf(oOooO0(byteArrayOf(), 240) to oOooO0(byteArrayOf(), 106))
                )
                KvStore.putBoolean(ooOO0.ooOO0(byteArrayOf(), 177), true)
                onResult.accept(it)
            })
    }

    /**
     * Shows PermissionDialogFragment and reports true on RESULT_OK. Any other result shows
     * WelcomeDialogFragment; if that is not accepted either, the whole sequence starts over, so
     * onResult is only ever called with true.
     */
    fun showRationaleDialog(
        activity: androidx.fragment.app.FragmentActivity,
        onResult: Callback2<Boolean>
    ) {
        val permissionDialog = PermissionDialogFragment().apply {
            arguments = Bundle()
        }
        permissionDialog.showForResult(
            activity.supportFragmentManager,
            ooOO0.ooOO0(byteArrayOf(), 234)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result == Activity.RESULT_OK) {
                    onResult.accept(true)
                } else {
                    // Declined: show the follow-up dialog
                    val welcomeDialog = WelcomeDialogFragment().apply {
                        arguments = Bundle()
                    }
                    welcomeDialog.showForResult(
                        activity.supportFragmentManager,
                        oOooO0(byteArrayOf(), 157)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            if (it == Activity.RESULT_OK) {
                                onResult.accept(true)
                            } else {
                                showRationaleDialog(activity, onResult)
                            }
                        })
                }
            })
    }

    fun requestPermissions(
        activity: androidx.fragment.app.FragmentActivity,
        permissions: Array<String>,
        beforeShowRationale: Callback2<Boolean>,
        onResult: Callback2<Boolean>
    ) {
        logger().log(oOooO0(byteArrayOf(), 205))
        if (permissions.isEmpty()) {
            onResult.accept(true)
            return
        }
        // When tracking is enabled and this stored flag is set, no prompt is shown and success is
        // reported straight away.
        if (AppSdk.isTrackingEnabled() && KvStore.getBoolean(ooOO0.ooOO0(byteArrayOf(), 107), false)) {
            onResult.accept(true)
            return
        }

        val rf = RxPermissions(activity)
        var requestsSeparatePermission = false

        // One permission is taken out of the list and requested on its own first
        val newPermissions = permissions.filter {
            // filter runs eagerly, so the flag is final before it is read below. Example: for [A,
            // S, B], where S equals this string, newPermissions is [A, B] and
            // requestsSeparatePermission is true.
            val keep = it != oOooO0(byteArrayOf(), 33)
            if (!keep) {
                requestsSeparatePermission = true
            }
            keep
        }.toTypedArray()

        EventTracker.trackEvent(
            ooOO0.ooOO0(byteArrayOf(), 27),
            mapOf(ooOO0.ooOO0(byteArrayOf(), 109) to ooOO0.ooOO0(byteArrayOf(), 182))
        )
        if (requestsSeparatePermission) {
            // The emitted grant result is ignored. Completion or error alone moves on, and either
            // way beforeShowRationale gets true before the remaining permissions are requested.
            rf.request(ooOO0.ooOO0(byteArrayOf(), 77))
                .doOnComplete {
                    beforeShowRationale.accept(true)
                    requestPermissions(rf, newPermissions, onResult)
                }
                .doOnError {
                    beforeShowRationale.accept(true)
                    requestPermissions(rf, newPermissions, onResult)
                }
                .subscribe()
        } else {
            // No separate request was made, so the caller gets false and the remaining list is
            // requested at once.
            beforeShowRationale.accept(false)
            requestPermissions(rf, newPermissions, onResult)
        }
    }

    /**
     * Returns a tagged LogEntry, which requestPermissions uses to log on entry.
     */
    fun logger(): Logger.LogEntry = Logger.tag(ooOO0.ooOO0(byteArrayOf(), 109))
}
