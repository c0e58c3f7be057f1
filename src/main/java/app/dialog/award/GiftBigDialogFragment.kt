/*
 * Shows a gift dialog for a gold amount passed through its arguments. onActivityCreated reads the
 * amount back and renders it as a styled label and on the gold view. It also wires the button
 * listeners and the action container, and starts a four-tick countdown. The countdown's
 * subscription lives in a CompositeDisposable that is created on demand and disposed in
 * onDestroyView, so ticks stop with the view.
 */
package app.dialog.award

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import app.cache3.AnalyticsHub
import app.core.inject.inject
import app.ui.animation.LottieOverlay
import app.databinding.LibcommonFragmentGiftBigDialogBinding
import app.dialog.action.ActionDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class GiftBigDialogFragment : BaseDialogFragment<LibcommonFragmentGiftBigDialogBinding>() {
    private var goldAmount = 0f
    private val lottieOverlay by inject { LottieOverlay() }
    private var disposable: CompositeDisposable? = null

    val mBinding: LibcommonFragmentGiftBigDialogBinding
        get() = binding

    val binding2 = lazy { lottieOverlay }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHub.track(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226))
        // Registers this fragment under the view-tree lifecycle owner tag, so lookups of the
        // lifecycle owner from goldView find this fragment.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        // Falls back to 0.0f both when there are no arguments and when the key is absent.
        goldAmount = arguments?.getFloat(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 207),
            0.0f
        ) ?: 0.0f
        val spannableString =
            SpannableString("+" + goldAmount + '元')
        // For goldAmount 1.5f the text is "+1.5元". The 20 dp span runs from the first match of the
        // looked-up text to the end, so that text must occur, because indexOf gives -1 otherwise.
        val proportionStartIndex =
            spannableString.indexOf(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136))
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            proportionStartIndex,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = spannableString
        binding.closeButton.setOnClickListener(GiftBigCloseClickListener(this))
        binding.getCoinButton.setOnClickListener(GiftBigGetCoinClickListener(this))
        binding.getCoinButton.addOnLayoutChangeListener(GiftBigLayoutChangeListener(this))
        ActionDialog.show(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57),
            binding.actionContainer,
            this,
            callback = GiftBigActionCallback(this)
        )
        binding.goldView.setGoldNum(goldAmount)
        // Reuses an existing CompositeDisposable if present, otherwise creates one. It is nulled
        // in onDestroyView, so a recreated view gets a fresh container.
        disposable =
            disposable ?: CompositeDisposable()
        disposable?.apply {
            // Ticks once per second, four times in total
            val intervalFlowable = io.reactivex.rxjava3.core.Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Each tick value, 0 to 3, is delivered on the main thread to CountdownTickSubscriber,
            // which is given the total of 4.
            add(
                intervalFlowable.subscribeBy(
                    onNext = CountdownTickSubscriber(this@GiftBigDialogFragment, 4L)
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentGiftBigDialogBinding {
        return LibcommonFragmentGiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    companion object Factory {
        /**
         * Stores the amount in the arguments bundle, which the fragment framework restores on
         * recreation, rather than in a field.
         */
        fun newInstance(goldAmount: Float): GiftBigDialogFragment {
            val arguments = Bundle()
            arguments.putFloat(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 8), goldAmount)
            return GiftBigDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = 48
    }

    override fun initData() {}
}
