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
        return ItemViewHolder(createItemView(inflater = inflater, parent = parent)!!)
    }

    open val normalColor: Int = ColorIds.color_333333
    open val secondaryColor: Int = ColorIds.color_999999
    open val textStyle: Int = Typeface.NORMAL
    open val textView: TextView?
        get() = throw NullPointerException()
    open val subTitleTextView: TextView?
        get() = throw NullPointerException()
    open val iconImageView: ImageView?
        get() = throw NullPointerException()
    open val trailingImageView: View? = null

    open val titleTextSize: Float = 15f
    open val subTitleTextSize: Float = 11f
    open fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View?{
        throw NullPointerException()
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.onThrottledClick { clickedView ->

                itemClickListener?.let {
                    val dataList = getItemList().items
                    val pos = layoutPosition
                    val version = dataList[pos] as SyncRecord
                    it.onItemClick(view = clickedView, position = pos, version = version)
                }
            }
        }
        override fun bind(item: Any) {
            val version = item as SyncRecord
            val service = EventBus.instance().helperFor(version.type)
            if (service == null){

            }else{
                val info = service.getOrCreateInfo()
                iconImageView?.setImageResource(version.position)

                textView?.apply {
                    setText(info.title)
                    textSize = titleTextSize
                    val colorRes = normalColor
                    val color = ResourcesCompat.getColor(AppContext.getResources2(), colorRes, null)
                    setTextColor(color)
                    setTypeface(Typeface.DEFAULT, textStyle)
                }
                val subtitle = info.subtitle
                subTitleTextView?.apply {
                    if (subtitle.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    visibility = View.VISIBLE
                    text = info.subtitle
                    textSize = subTitleTextSize
                    val colorRes = secondaryColor
                    val color = ResourcesCompat.getColor(AppContext.getResources2(), colorRes, null)
                    setTextColor(color)
                }
                trailingImageView?.apply {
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
