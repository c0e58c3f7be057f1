/*
 * Builds a popup view from an ItemData. A subclass inflates the layout and exposes optional slots,
 * and create fills each slot it gets with the item's media view, texts, icon image or bitmap, and
 * wires the close button. The filled views are collected in order and passed, with the parent, to
 * the item's mapper once the parent is attached to a window.
 */
package app.ui.action.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader2.ImageLoader
import ui.model.ItemData

abstract class PopupRenderer : ViewFactory {

    override fun create(
        context: Context,
        parent: ViewGroup,
        item: ItemData
    ): View {
        // inflateView runs before any slot getter, so subclasses can return views from the layout
        // it has just inflated.
        val view = inflateView(context, parent, item)
        // Collects the filled slots in a fixed order: media, title, body, button, icon, bitmap.
        // For example, if only title and button are present, the list is [title, button]. The
        // close button is never added.
        val views = ArrayList<View>()

        // Move the item's media view into the container, detaching it from its previous parent
        val mediaContainer = getMediaContainer()
        if (mediaContainer != null) {
            views.add(mediaContainer)
            mediaContainer.removeAllViews()
            val parentView = item.view.parent
            // addView throws if the child still has a parent, so the old parent is emptied first.
            if (parentView is ViewGroup) {
                parentView.removeAllViews()
            }
            mediaContainer.addView(item.view)
        }

        val titleView = getTitleView()
        if (titleView != null) {
            views.add(titleView)
            titleView.text = item.title
        }

        val bodyView = getBodyView()
        if (bodyView != null) {
            views.add(bodyView)
            bodyView.text = item.subtitle
        }

        val buttonView = getButtonView()
        if (buttonView != null) {
            views.add(buttonView)
            buttonView.text = item.url
        }

        var iconView = getIconView()
        if (iconView != null) {
            views.add(iconView)
            // The icon is loaded from item.caption, not from item.icon.
            ImageLoader.instance.load(
                iconView, item.caption
            )
        }

        iconView = getBitmapView()
        if (iconView != null) {
            views.add(iconView)
            val bitmap = item.icon
            // A missing or recycled bitmap leaves the view's visibility as the layout set it,
            // because drawing a recycled bitmap would throw.
            if (bitmap != null && !bitmap.isRecycled) {
                iconView.visibility = View.VISIBLE
                iconView.setImageBitmap(bitmap)
            }
        }

        val closeButton = getCloseButton()
        if (closeButton != null) {
            closeButton.setOnClickListener(
                ClickForwarder(
                    item
                )
            )
        }

        // Hand the bound views to the item's mapper once the parent is attached to a window
        val root = parent
        // Checks the parent, not the returned view.
        if (root.isAttachedToWindow) {
            val mapper = item.mapper
            if (mapper != null) {
                mapper.accept(root, views)
            }
        } else {
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first makes the mapper run at most once, on the first
                    // attach. The mapper is read at that point, not when create ran.
                    root.removeOnAttachStateChangeListener(this)
                    val callback = item.mapper
                    if (callback != null) {
                        callback.accept(root, views)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        return view
    }

    /**
     * Each slot getter returns null by default, which makes create skip that slot.
     */
    open fun getMediaContainer(): ViewGroup? {
        return null
    }

    open fun getTitleView(): TextView? {
        return null
    }

    open fun getBodyView(): TextView? {
        return null
    }

    open fun getButtonView(): TextView? {
        return null
    }

    open fun getIconView(): ImageView? {
        return null
    }

    open fun getBitmapView(): ImageView? {
        return null
    }

    open fun getCloseButton(): View? {
        return null
    }

    abstract fun inflateView(
        context: Context,
        parent: ViewGroup,
        item: ItemData
    ): View
}
