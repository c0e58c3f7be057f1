/*
 * Menu item adapter for cleanup_menu_item_plus that returns the binding's title, subtitle and icon
 * views unchanged, with no constraint or size edits. onCreateView must run before any getter.
 */
package app.ui.cleanup.day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.cleanup.R
import app.ui.cleanup.databinding.MenuItemPlusBinding
import app.menu.view.MenuItemAdapter

class MenuItemPlus : MenuItemAdapter() {

    /**
     * Assigned only in onCreateView; the getters throw if they are called before it.
     */
    lateinit var binding: MenuItemPlusBinding

    override
    fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        // Passing false for attach leaves adding the root to group to the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_plus, group, false)
        return binding.root
    }

    override
    fun getPrimaryTextView(): TextView {
        return binding.titleView
    }

    override
    fun getSubtitleView(): TextView {
        return binding.subtitleView
    }

    override
    fun getIconView(): ImageView {
        return binding.iconView
    }

}
