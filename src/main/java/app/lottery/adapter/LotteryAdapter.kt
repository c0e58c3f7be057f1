/*
 * Binds each lottery prize item to one list row, filling a progress title, a claim button, an icon
 * and a subtitle. The title shows the prize type and current/total, coloured by whether current
 * has reached total. The button's background, text and enabled state follow canClaim and that same
 * completion check. The constructor registers the button so the host's child-click listener gets
 * its taps.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.lottery.R
import app.lottery.model.LotteryData
import app.common.ui.adapter.base.BaseAdapter
import app.support.codec.text.runtime.TextDecoder

import guard.text.codec.runtime.StringDecoder

class LotteryAdapter(list: MutableList<LotteryData.LotteryItem>): BaseAdapter(
    R.layout.lottery_layout_lottery_award,list
) {

    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Smart-casts item for the rest of the method; a null or any other type throws here.
        item as LotteryData.LotteryItem
        val current = item.current
        val total = item.total
        val firstStr :String = item.prizeType.toString() + TextDecoder.decode(byteArrayOf(), 50)+current +"/" +total
        val spannableString : SpannableString = SpannableString(firstStr)
        // 从分隔符之后开始着色
        if(current == total){
            // If the separator is missing, indexOf gives -1, so the span starts at 0 and colours
            // the whole title.
            val spanIndex  = firstStr.indexOf(StringDecoder.decode(byteArrayOf(), 84),0,false)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.lottery_item_color)),spanIndex +1, firstStr.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            val spanIndex  = firstStr.indexOf(StringDecoder.decode(byteArrayOf(), 50),0,false)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.black_999999)),spanIndex +1, firstStr.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.lottery_small_red_packet_title,spannableString)
        val btnId = R.id.lottery_small_red_packet_btn
        // Three button states: claimable is enabled; unclaimable and complete uses the disabled
        // background; unclaimable and incomplete keeps the normal background but is disabled, so
        // it sends no child click.
        if(item.canClaim){
            helper.setBackgroundResource(btnId,R.drawable.lottery_list_btn_bg)
                .setText(btnId,StringDecoder.decode(byteArrayOf(), 143)).setEnabled(btnId,true)
        }else{
            if(current == total){
                helper.setBackgroundResource(btnId,R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnId,StringDecoder.decode(byteArrayOf(), 239)).setEnabled(btnId,false)
            }else{
                helper.setBackgroundResource(btnId,R.drawable.lottery_list_btn_bg)
                    .setText(btnId,TextDecoder.decode(byteArrayOf(), 28)).setEnabled(btnId,false)
            }
        }
            // Only prizeType 1 gets the small icon; any other value falls to the big one.
            if(item.prizeType == 1){
            helper.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_small_red_packet_icon)
        }else{
            helper.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_big_red_packet_icon)
        }
        // The subtitle shows total, not current, between two decoded text pieces.
        helper.setText(R.id.lottery_small_red_packet_sub_title, StringDecoder.decode(byteArrayOf(), 182) + item.total + TextDecoder.decode(byteArrayOf(), 141))
    }

}
