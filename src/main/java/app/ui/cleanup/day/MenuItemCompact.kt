/*
 * Menu item adapter that inflates cleanup_menu_item_style_14 and hands its title, subtitle and
 * icon views to MenuItemAdapter, with no extra view. onCreateView must run first, because every
 * getter reads the binding it sets. The text getters also rewrite top margins in contentLayout on
 * each call through a cloned ConstraintSet, so calling them changes the layout as a side effect.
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
import app.ui.cleanup.databinding.MenuItemCompactBinding
import app.menu.view.MenuItemAdapter
import app.util.common.log.LogUtil

open class MenuItemCompact : MenuItemAdapter() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuItemCompactBinding

    override
    fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_style_14, group, false)
        return binding.root
    }

    override
    fun getPrimaryTextView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // dp 转 px（四舍五入）
        constraintSet.setMargin(
            R.id.menu_desc_tv, ConstraintSet.TOP,
            (LogUtil.displayMetrics(byteArrayOf(), 11, resources).density * 0.0f + 0.5f).toInt()
        )
        // Applying the cloned set writes the new margin back onto contentLayout's children.
        constraintSet.applyTo(binding.contentLayout)
        return binding.titleView
    }

    override
    fun getSubtitleView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // dp 转 px（四舍五入）
        constraintSet.setMargin(
            R.id.menu_name_tv, ConstraintSet.TOP,
            (LogUtil.displayMetrics(byteArrayOf(), 11, resources).density * 15.0f + 0.5f).toInt()
        )
        constraintSet.applyTo(binding.contentLayout)
        return binding.subtitleView
    }

    /**
     * Null here means this style has no extra view.
     */
    override fun getExtraView(): View? {
        return null
    }

    override
    fun getIconView(): ImageView {
        return binding.iconView
    }

}
