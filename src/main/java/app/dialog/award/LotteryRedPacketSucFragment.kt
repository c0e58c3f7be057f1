/*
 * Shows the lottery red packet success dialog for a gold amount passed through its arguments.
 * onActivityCreated calls RedPacketReporter.reportShow, reads the amount back and renders it as a
 * styled label and on the gold view. It then wires the confirm and get-coin buttons and starts a
 * four-tick countdown. The countdown subscription is held in a CompositeDisposable that
 * onDestroyView disposes and clears.
 */
package app.dialog.award

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import app.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import app.report.RedPacketReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class LotteryRedPacketSucFragment : BaseDialogFragment<LibcommonFragmentLotteryRedPacketSucBinding>() {

    private var goldAmount: Float = 0f
    /**
     * Holds the countdown subscription; it is created in onActivityCreated and disposed and nulled
     * in onDestroyView.
     */
    private var factory: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        RedPacketReporter.reportShow()

        // Defaults to 0.0f when either the arguments bundle or the key is missing.
        goldAmount = arguments?.getFloat(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 13),
            0.0f
        ) ?: 0.0f

        val spannableString =
            SpannableString("+" + goldAmount + '元')
        // The span starts at the first match of the looked-up text and runs to the end at 20 dp.
        // That text must therefore occur in a string such as "+2.0元", because indexOf yields -1
        // otherwise.
        val proportionStartIndex =
            spannableString.indexOf(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 21))
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            proportionStartIndex,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = spannableString
        binding.confirmButton.setOnClickListener(LotteryConfirmClickListener(this))
        binding.getCoinButton.setOnClickListener(LotteryGetCoinClickListener(this))
        binding.goldView.setGoldNum(goldAmount)
        // Creates the container only if none exists, so repeated calls before onDestroyView keep
        // adding to the same one.
        factory = factory ?: CompositeDisposable()

        factory?.apply {
            // Ticks once per second, four times in total
            val intervalFlowable = io.reactivex.rxjava3.core.Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Ticks 0 to 3 reach CountdownConsumer on the main thread; it is constructed with the
            // total tick count of 4.
            add(
                intervalFlowable.subscribeBy(
                    onNext = CountdownConsumer(this@LotteryRedPacketSucFragment, 4L)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        factory?.dispose()
        factory = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentLotteryRedPacketSucBinding {
        return LibcommonFragmentLotteryRedPacketSucBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    companion object Factory {

        /**
         * Exposes the companion itself, so factory.create and create are the same call.
         */
        val factory: Factory
            get() = this

        /**
         * Delegates straight to newInstance, adding nothing of its own.
         */
        fun create(goldAmount: Float): LotteryRedPacketSucFragment = newInstance(goldAmount)

        fun newInstance(goldAmount: Float): LotteryRedPacketSucFragment {
            val arguments = Bundle()
            arguments.putFloat(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 224), goldAmount)
            return LotteryRedPacketSucFragment().apply {
                this.arguments = arguments
            }
        }
    }

}
