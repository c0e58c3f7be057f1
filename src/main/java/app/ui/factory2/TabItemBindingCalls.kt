package app.ui.factory2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.TabItemBinding

/** The tab item's views (layout `kits_item_tab`), under the names the badge view reads them. */
internal val TabItemBinding.icon: ImageView get() = itemTabIv

internal val TabItemBinding.title: TextView get() = itemTabTv

internal val TabItemBinding.badgeDot: View get() = itemTabBadgeView

internal val TabItemBinding.badgeText: TextView get() = itemTabBadgeTv
