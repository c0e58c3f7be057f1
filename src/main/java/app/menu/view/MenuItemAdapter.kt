/*
 * Shows SyncRecord rows. Subclasses inflate each row in onCreateView and expose its title,
 * subtitle, icon and optional extra view through the getters. ItemViewHolder.bind fills these from
 * the info of the EventBus helper for the record's type. Throttled clicks go to itemClickListener
 * with the record at that row.
 */
package app.menu.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.ui.base.vm.ViewBindingAdapter
import app.core.util.view.onThrottledClick
import app.model3.SyncRecord
import app.cleanup.helper.EventBus
import app.cleanup.databinding.ColorIds

/**
 * 通用菜单项适配器 Handle menu list item display and user interactions.
 */
open class MenuItemAdapter : ViewBindingAdapter<SyncRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // onCreateView must be overridden, because the base version throws, and a null return
        // fails at the non-null assertion.
        return ItemViewHolder(onCreateView(inflater, parent)!!)
    }

    open fun getNormalColor(): Int = ColorIds.color_333333
    open fun getSecondaryColor(): Int = ColorIds.color_999999
    open fun getTextStyle(): Int = Typeface.NORMAL
    /**
     * The title, subtitle and icon getters throw by default, so a subclass whose rows get bound
     * must override all three, since bind calls each of them whenever a helper is found.
     */
    open fun getPrimaryTextView(): TextView? =
        throw NullPointerException()
    open fun getSubtitleView(): TextView? =
        throw NullPointerException()
    open fun getIconView(): ImageView? =
        throw NullPointerException()
    /**
     * Defaults to no extra view, so bind skips the description step.
     */
    open fun getExtraView(): View? = null

    open fun getTitleTextSize(): Float = 15f
    open fun getSubtitleTextSize(): Float = 11f
    open fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View?{
        throw NullPointerException()
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The listener is read at click time, so one set after the holder is built still
            // fires; the record is looked up by layoutPosition in the current item list.
            view.onThrottledClick { clickedView ->

                itemClickListener?.let {
                    val dataList = getItemList().items
                    val pos = layoutPosition
                    val version = dataList[pos] as SyncRecord
                    it.onItemClick(view = clickedView, position = pos, item = version)
                }
            }
        }
        override fun bind(item: Any) {
            val version = item as SyncRecord
            // When no helper exists for the record's type, bind touches no view, so a recycled
            // holder keeps what it showed before.
            val service = EventBus.instance().helperFor(version.type)
            if (service == null){

            }else{
                val info = service.getOrCreateInfo()
                // The icon resource id comes from the record's position field.
                getIconView()?.setImageResource(version.position)

                getPrimaryTextView()?.apply {
                    setText(info.title)
                    textSize = getTitleTextSize()
                    val colorRes = getNormalColor()
                    val color = ResourcesCompat.getColor(AppContext.getResources2(), colorRes, null)
                    setTextColor(color)
                    setTypeface(Typeface.DEFAULT, getTextStyle())
                }
                val subtitle = info.subtitle
                getSubtitleView()?.apply {
                    if (subtitle.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    visibility = View.VISIBLE
                    text = info.subtitle
                    textSize = getSubtitleTextSize()
                    val colorRes = getSecondaryColor()
                    val color = ResourcesCompat.getColor(AppContext.getResources2(), colorRes, null)
                    setTextColor(color)
                }
                getExtraView()?.apply {
                    // The extra view is visible only for a dirty record with a non-empty
                    // description; a clean record, or a dirty one whose description is null or
                    // empty, hides it. Text is set only when the view is a TextView.
                    if (version.dirty) {
                        val description = info.description
                        if (description.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            if (this is TextView) {
                                text = info.description
                            }
                            visibility = View.VISIBLE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }


        }


    }
}
