/*
 * Shows a tab's title next to an arrow that opens a SortPopupWindow drop-down listing the tab's
 * pages. The constructor calls initViews, which inflates the layout and builds the popup.
 * setupWithTabLayout then loads a TabItem's title into the view and its pages into the popup
 * adapter. showPopup opens the popup below this view and turns the arrow up. The popup's dismiss
 * listener turns the arrow back down, so the icon follows the popup's visibility.
 */
package app.cleanup.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.core.di.component.holder.AppComponentHolder
import app.cleanup.R
import app.model.ScreenState

class TabPickerView : LinearLayout {
    var tab: TabItem? = null
    var titleView: TextView? = null
    var popup: SortPopupWindow? = null
    var arrowIcon: ImageView? = null

    fun showPopup() {
        // If popup is null nothing is shown, but the arrow below still switches to the up icon.
        popup?.let {
            val c = AppComponentHolder.baseAppComponent
            val app = c.application()
            val displayMetrics = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                byteArrayOf(), 11, app.getResources()
            )
            val density = displayMetrics.density
            // 18dp below this view, rounded to whole pixels
            val offsetY = (density * 18f + 0.5f).toInt()
            // At density 2.75 the offset is 18 × 2.75 + 0.5 = 50.0, so 50 pixels.
            it.showAsDropDown(this, 0, offsetY)
        }
        arrowIcon?.let {
            it.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
        }
    }

    fun initViews(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = root.findViewById(R.id.tab_name)
        arrowIcon = root.findViewById(R.id.expand_icon)
        popup = SortPopupWindow(context).apply {
            // Every dismissal restores the down arrow, including one triggered by a touch outside
            // the popup or by a row tap.
            setOnDismissListener {
                arrowIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
            }
        }
    }

    fun setupWithTabLayout(
        tab: TabItem?
    ) {
        this.tab = tab

        titleView?.text = tab?.title

        // A null tab clears the title but leaves the popup's previous pages in place.
        this.tab?.let {
            val pages = it.pages
            popup?.let { p ->
                p.adapter.setItems(pages)
                p.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Equality and hash code use both title and pages. Both are var, so changing either after
     * storing the item in a hash-based collection breaks lookups.
     */
    class TabItem(
        var title: String,
        var pages: List<ScreenState>
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabItem) return false

            if (title != other.title) return false
            if (pages != other.pages) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + pages.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 103)).append(title)
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 103)).append(pages)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 173, builder)
        }
    }

    /**
     * All three overload forms run initViews, so titleView, arrowIcon and popup are set before any
     * other method is called.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        initViews(context)
    }
}
