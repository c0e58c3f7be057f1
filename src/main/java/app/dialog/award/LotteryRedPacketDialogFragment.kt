/*
 * Shows a lottery red packet dialog whose countdown length comes from its arguments, written by
 * newInstance and read back in onActivityCreated. That step also starts a four-tick, one-second
 * timer feeding DelayedShowAction on the main thread. It wires confirm and cancel listeners and
 * builds a message with one enlarged character. The timer lives in a CompositeDisposable created
 * when the view is set up and cleared in onDestroyView, so callbacks stop with the view.
 */
package app.dialog.award

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache2.ApplicationHelper
import app.cache3.AppSdk
import app.databinding.libcommon.binding.LotteryRedPacketBinding
import app.strings.cipher.text.decode.StringDecoder
import app.strings.concat.text.StringConcat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import java.util.concurrent.TimeUnit

/**
 * 抽奖红包弹窗
 */
class LotteryRedPacketDialogFragment : BaseDialogFragment<ViewDataBinding>() {

    /**
     * Created in onActivityCreated if null and nulled in onDestroyView, so each new view gets a
     * fresh container.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Holds 5 until onActivityCreated reads the value from the arguments.
     */
    private var countdownSeconds = 5

    companion object FACTORY {

        init {

            StringDecoder.decode(byteArrayOf(), 212)

            StringDecoder.decode(byteArrayOf(), 247)
        }

        /**
         * Stores the countdown in the arguments Bundle so it survives fragment recreation by the
         * system.
         */
        fun newInstance(countdownSeconds: Int): LotteryRedPacketDialogFragment {

            val args = Bundle()

            args.putInt(ooOO0.oOooO0(byteArrayOf(), 11), countdownSeconds)

            val fragment = LotteryRedPacketDialogFragment()

            fragment.arguments = args

            return fragment
        }
    }

    override fun createBinding(

        inflater: LayoutInflater,

        container: ViewGroup?

    ): ViewDataBinding {

        return LotteryRedPacketBinding.inflate(

            inflater,

            container,

            false

        )
    }

    override fun onHidden() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        ApplicationHelper.instance.initStorage()

        // Falls back to 5 when there are no arguments or the key is absent.
        countdownSeconds = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 216), 5) ?: 5

        if (disposable == null) {

            disposable = CompositeDisposable()
        }

        // Emits 0, 1, 2, 3, the first at once and then one per second, then completes; ticks are
        // handled on the main thread.
        disposable?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = DelayedShowAction(this, 4)))

        (binding as LotteryRedPacketBinding).run {

            confirmButton.setOnClickListener(

                RedPacketConfirmListener(

                    this@LotteryRedPacketDialogFragment

                )
            )

            cancelButton.setOnClickListener(

                DismissClickListener(

                    this@LotteryRedPacketDialogFragment

                )
            )

            // The displayed text ends with the countdown number taken from the arguments.
            var value = ooOO0.oOooO0(byteArrayOf(), 190) + countdownSeconds + ""

            // When tracking is disabled, more decoded text is combined with the message.
            if (!AppSdk.isTrackingEnabled()) {

                value = StringConcat.concatDecoded(byteArrayOf(), 31, StringBuilder(), value)
            }

            val spannableString = SpannableString(value)

            // indexOf returns -1 if the marker is missing, so the span would then cover the first
            // character.
            val startIndex = spannableString.indexOf(

                StringDecoder.decode(byteArrayOf(), 77)

            )

            // Size 54 in dip units, as the second argument is true.
            val span = AbsoluteSizeSpan(
                54,

                true
            )

            // Enlarges only the single character right after the marker, for example index 4 when
            // the marker is at 3.
            spannableString.setSpan(

                span, startIndex + 1,

                startIndex + 2,

                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            messageView.text = spannableString
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Disposes the running interval so no tick reaches a destroyed view's binding.
        disposable?.clear()

        disposable = null
    }
}
