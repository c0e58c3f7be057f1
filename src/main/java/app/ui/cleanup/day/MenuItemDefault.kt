/*
 * Menu item adapter for cleanup_menu_item_style_06 with fixed text sizes and a grey secondary
 * color. onCreateView sets the binding, which the getters then read. getSubtitleView and
 * getIconView each clone contentLayout into a ConstraintSet, change one margin or the icon size,
 * and apply it back, so each call changes the layout.
 */
package app.ui.cleanup.day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.base.framework.core.di.holder.AppComponentHolder
import app.ui.cleanup.R
import app.ui.cleanup.databinding.MenuItemDefaultBinding
import app.menu.view.MenuItemAdapter
import app.util.common.log.LogUtil

/**
 * 默认样式。
 * 名称文本上边距 4dp，图标宽高 40dp。
 */
open class MenuItemDefault : MenuItemAdapter() {

    /**
     * Set by onCreateView; every getter depends on it already being assigned.
     */
    lateinit var binding: MenuItemDefaultBinding

    override
    fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_style_06, group, false)
        return binding.root
    }

    override
    /**
     * Plain float returned to the base adapter, which decides how it is applied to the title.
     */
    fun getTitleTextSize(): Float {
        return 14f
    }

    override
    fun getSubtitleTextSize(): Float {
        return 10f
    }

    override
    fun getExtraView(): View? {
        return null
    }

    override
    fun getSubtitleView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // dp 转 px（四舍五入）
        constraintSet.setMargin(
            R.id.menu_name_tv, ConstraintSet.TOP,
            (LogUtil.displayMetrics(byteArrayOf(), 11, resources).density * 4.0f + 0.5f).toInt()
        )
        constraintSet.applyTo(binding.contentLayout)
        return binding.subtitleView
    }

    override
    fun getIconView(): ImageView {
        // The icon size in dp, converted separately for width and height below.
        val iconSize: Number? = 40.0f
        if (iconSize != null) {
            val size = iconSize.toFloat()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.contentLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // 宽高均按 dp 转 px（四舍五入）
            constraintSet.constrainWidth(
                R.id.menu_iv,
                (LogUtil.displayMetrics(byteArrayOf(), 11, resources).density * size + 0.5f).toInt()
            )
            // The height uses the same formula as the width, so the icon stays square.
            val heightResources = AppComponentHolder.baseAppComponent.context().resources
            constraintSet.constrainHeight(
                R.id.menu_iv,
                (size * LogUtil.displayMetrics(byteArrayOf(), 11, heightResources).density + 0.5f).toInt()
            )
            // Both size constraints on menu_iv take effect only once the set is applied to
            // contentLayout.
            constraintSet.applyTo(binding.contentLayout)
        }
        return binding.iconView
    }

    override
    fun getSecondaryColor(): Int {
        // Returns a color resource ID, not a resolved color value.
        return R.color.color_999999
    }

}
