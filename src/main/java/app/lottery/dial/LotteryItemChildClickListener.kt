/*
 * Handles taps on the small red-packet button inside a lottery row. It sends a page-tracking event
 * chosen by row position, marks that row's record as no longer claimable and redraws the row. It
 * then requests a lottery for the row's prize type and repeats the change in the view model before
 * refreshing it.
 */
package app.lottery.dial

import android.view.View
import app.cache3.AnalyticsHub
import app.lottery.R
import app.text.StringDecoder
import app.dial.model.ProgressTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

internal class LotteryItemChildClickListener(private val fragment: LotteryDialFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only positions 0 to 2 send a tracking event; any other position skips tracking but
            // still runs the claim steps below.
            when (position) {
                0 -> {
                    AnalyticsHub.instance.trackPage(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 29)
                    )
                }

                1 -> {
                    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 164))
                }

                2 -> {
                    AnalyticsHub.instance.trackPage(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 88)
                    )
                }
            }
            fragment.records[position].canClaim = false
            adapter.notifyItemChanged(position)
            fragment.requestLottery(
                fragment.records[position].prizeType,
                ProgressTracker.scrollBy(ProgressTracker.instance, false, 1)
            )
            // The view-model copy is changed as well; the ?. chain skips it when no lottery data
            // or item list is loaded.
            fragment.lotteryViewModel.lotteryData.value?.items?.get(position)?.canClaim = false
            fragment.lotteryViewModel.refresh()
        }
    }
}
