/*
 * Shows a top-anchored tips dialog that runs a four-tick countdown, embeds an action view and
 * reports analytics events. onActivityCreated starts the countdown and wires two click targets,
 * each of which logs an event, sets result code -2 and dismisses. onDestroyView disposes the
 * countdown so no tick reaches a released view.
 */
package app.dialog.award

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache3.AnalyticsHub
import app.dialog.action.ActionDialog
import app.dialog.award.CountdownTickFunction as WrongTipsTickSubscriber
import app.dialog.databinding.CountdownBinding2
import app.log.AdLogger
import ui.model.AdConfigHolder as AppInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhraseWrongTipsDialog : BaseDialogFragment<CountdownBinding2>() {
    /**
     * Holds the countdown subscription, and is null between onDestroyView and the next
     * onActivityCreated.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CountdownBinding2 {
        return CountdownBinding2.inflate(inflater, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.SplashCache.visibility = View.GONE
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // made after onDestroyView nulls it.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // four one-second ticks, starting immediately
        countdownDisposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = WrongTipsTickSubscriber(this, 4L)))
        // Records that the dialog was shown, with the event name and parameter built by helper
        // calls.
        AnalyticsHub.dispatchEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 110), AdLogger.paramsOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 95), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 196))))
        // Presents the action view inside binding.container, and DismissActionListener receives
        // its outcome.
        ActionDialog.presentDialog(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), binding.container, this, callback = DismissActionListener)
        binding.SplashCache.setOnClickListener {
            AnalyticsHub.dispatchEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 90), AdLogger.paramsOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 102), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 222))))
            // Both click targets end the same way, and dismissAllowingStateLoss lets the dismissal
            // proceed even after state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.AppItemViewHolder.setOnClickListener {
            AnalyticsHub.dispatchEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 251), AdLogger.paramsOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 29), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 70))))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending ticks so the handler never writes to a released binding.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the dialog sits at the top of the
        // screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onDialogDismissed() {
    }

    private object DismissActionListener : (AppInfo) -> Unit {
        override fun invoke(action: AppInfo) {
            // Only a Dismissed outcome is logged, and every other value is ignored.
            when(action) {
                AppInfo.Dismissed -> AnalyticsHub.dispatchEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 202), AdLogger.paramsOf(Pair(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 25), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 139))))
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Runs one helper call when the class is first initialized, and its result is discarded.
         */
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 221)
        }
    }
}
