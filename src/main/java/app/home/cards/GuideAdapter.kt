/*
 * Shows one guide card for each BaseCleanupHelper, with the helper's icon resource and the title,
 * description and button text from its info. Clicks on the card and on its button are throttled
 * and go to the same item click listener, along with the clicked view, the position and the
 * helper.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.R.layout as Layout
import app.cleanup.helper.BaseCleanupHelper
import app.main.home.databinding.ItemBinding
import app.core.util.view.onThrottledClick
import app.ui.base.vm.ViewBindingAdapter

internal class GuideAdapter : ViewBindingAdapter<BaseCleanupHelper>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return GuideHolder(
            layoutInflater.inflate(
                Layout.scenes_item_landing_guide,
                parent,
                false
            )
        )
    }

    internal inner class GuideHolder(view: View) : BindingViewHolder(view) {
        /**
         * Each text field calls getOrCreateInfo() on its own, so one bind makes three calls.
         */
        override fun bind(data: Any) {
            val helper = data as BaseCleanupHelper
            (binding as ItemBinding).iconView.setImageResource(helper.getIconRes())
            (binding as ItemBinding).actionButton.setText(helper.getOrCreateInfo().buttonText)
            (binding as ItemBinding).titleView.setText(helper.getOrCreateInfo().title)
            (binding as ItemBinding).descriptionView.setText(helper.getOrCreateInfo().description)

        }

        /**
         * These listeners are set once for each holder and stay in place across rebinds, because
         * the helper is read from the list source only when a click arrives.
         */
        init {
            // The whole card and its button both report the item click
            view.onThrottledClick {
                // The listener gets the clicked view as its first argument, so a receiver can tell
                // a card click from a button click.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    listSource().items()[layoutPosition] as BaseCleanupHelper
                )
            }
            (binding as ItemBinding).actionButton.onThrottledClick {
                // The call matches the card's one except for the view passed, so the same position
                // and helper are reported.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    listSource().items()[layoutPosition] as BaseCleanupHelper
                )
            }
        }
    }

}
