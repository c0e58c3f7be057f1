/*
 * Shows a top-aligned dialog with a gold amount passed in through its arguments and a four-tick
 * countdown. onActivityCreated reads the amount, posts the gold display and dismissal runnables to
 * their views and starts the countdown, whose updates are observed on the main thread.
 * onDestroyView disposes the countdown so that no tick reaches the destroyed views.
 */
package app.dialog.award

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import app.module.common.libcommon.databinding.DialSucDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AwardDialogFragment : BaseDialogFragment<DialSucDialogBinding>() {
    var gold = 0f
    private var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialSucDialogBinding {
        return DialSucDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or a missing key give 0, as for an instance not built by newInstance.
        gold = arguments?.getFloat(KEY_GOLD, 0f) ?: 0f
        // Tagging the gold view with this fragment as its view-tree lifecycle owner lets lifecycle
        // lookups from that view find the fragment.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        binding.goldView.post(SetGoldNumRunnable(this))
        binding.countView.setOnClickListener { it.post(DismissRunnable(this)) }
        // Created again here after onDestroyView has set it to null, so a recreated view gets a
        // fresh container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // four one-second ticks, starting immediately
        disposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownUpdater(this, 4L)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        private const val KEY_GOLD = "gold"

        /**
         * Keeping the amount in the arguments bundle lets it survive fragment recreation, after
         * which onActivityCreated reads it again.
         */
        fun newInstance(gold: Float): AwardDialogFragment {
            val arguments = Bundle()
            arguments.putFloat(KEY_GOLD, gold)
            return AwardDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
