/*
 * Builds and shows a cleanup confirmation dialog whose message mixes plain text with two colored
 * segments, one of them the item count from the list followed by the given suffix. It also builds
 * two-entry ScreenState tab lists and wraps a title and such a list into a TabPickerView. Two
 * methods return fixed lists of type ids. The class keeps no state, so its methods can be called
 * in any order.
 */
package app.files.uri

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.library.core.common.di.AppComponentHolder
import app.model.ScreenState
import app.cleanup.sort.TabPickerView
import app.ui.cleanup.dialog.CleanupDialogFragment
import app.ui.cleanup.dialog.DialogArgs
import app.download.DownloadInfo
import app.guard.text.codec.runtime.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class CleanDialogHelper {

    /**
     * Both callbacks go unchanged into DialogArgs in the order given; which dialog action triggers
     * each is decided by CleanupDialogFragment.
     */
    fun showCleanDialog(
        fragmentActivity: FragmentActivity,
        list: List<DownloadInfo>,
        unitCallback: () -> Unit,
        unitCallback1: () -> Unit,
        suffix: String
    ) {
        val contentBuilder = SpannableStringBuilder()

        contentBuilder.append(ooOO0.oOooO0(byteArrayOf(), 252))

        // The count is the list size followed directly by the suffix, so three items with suffix
        // "x" give "3x", and an empty list still shows "0" plus the suffix.
        val textCount = list.size.toString() + suffix
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a color it
        // can parse.
        val colorCount = Color.parseColor(StringDecoder.decode(byteArrayOf(), 68))
        val spannedText1 = StorageInfo.createColoredText(textCount, colorCount)
        contentBuilder.append(spannedText1)

        val text2 = ooOO0.oOooO0(byteArrayOf(), 12)
        val colorCount1 = Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 105))
        val spannedText2 = StorageInfo.createColoredText(text2, colorCount1)
        // The segments are appended in order: the leading text, the colored count, then the second
        // colored segment.
        contentBuilder.append(spannedText2)

        // The built SpannableStringBuilder goes into DialogArgs as the message, between the title
        // text and the two label texts.
        val dialogFragment = CleanupDialogFragment.newInstance(
            DialogArgs(
                ooOO0.oOooO0(byteArrayOf(), 66),
                contentBuilder,
                StringDecoder.decode(byteArrayOf(), 201),
                StringDecoder.decode(byteArrayOf(), 48),
                unitCallback,
                unitCallback1
            )
        )
        // FragmentManager may throw IllegalStateException if the activity has already saved its
        // state when this runs.
        dialogFragment.show(fragmentActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 213))
    }

    /**
     * Returns a new list on each call, with two entries: the first is flagged true and gets
     * callback, the second is flagged false and gets callback2.
     */
    fun buildPrimaryTabs(callback: () -> Unit, callback2: () -> Unit): List<ScreenState> {
        val list = mutableListOf<ScreenState>()

        list.add(
            ScreenState(
                ooOO0.oOooO0(byteArrayOf(), 45),
                true, callback
            )
        )
        list.add(
            ScreenState(
                StringDecoder.decode(byteArrayOf(), 231),
                false, callback2
            )
        )
        return list
    }

    /**
     * Same shape and flags as buildPrimaryTabs, but with different label texts.
     */
    fun buildSecondaryTabs(callback: () -> Unit, callback2: () -> Unit): List<ScreenState> {
        val list = mutableListOf<ScreenState>()

        list.add(
            ScreenState(
                ooOO0.oOooO0(byteArrayOf(), 76),
                true, callback
            )
        )

        list.add(
            ScreenState(
                StringDecoder.decode(byteArrayOf(), 125),
                false, callback2
            )
        )
        return list
    }

    fun buildPager(title: String, list: List<ScreenState>): TabPickerView {
        // The view is built from the application context held by AppComponentHolder, so no
        // activity is needed to create it.
        val context = AppComponentHolder.baseAppComponent.getApplication()
        val tabPickerView = TabPickerView(context)
        tabPickerView.setupWithTabLayout(TabPickerView.TabItem(title, list))
        return tabPickerView
    }


    /**
     * Fresh list of ids 4 and 8. In CleanTypeUtil.getTypeName, 4 has its own label while 8 falls
     * to the fallback label.
     */
    fun getSmallTypeIds(): ArrayList<Int> {
        val arrayList = arrayListOf<Int>()
        arrayList.add(4)
        arrayList.add(8)
        return arrayList
    }

    /**
     * Fresh list of ids 1 and 2. In CleanTypeUtil.getTypeName, 2 has its own label while 1 falls
     * to the fallback label.
     */
    fun getLargeTypeIds(): ArrayList<Int> {
        val arrayList = arrayListOf<Int>()
        arrayList.add(1)
        arrayList.add(2)
        return arrayList
    }

}
