package app.lock.screen.ui.feature.news.dialog.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.lock.screen.R

/** The lock-screen news card's menu popup; its [binder] fills it each time it is shown. */
class CardItemBinder(context: Context, private val binder: Binder) :
    PopupWindow(LayoutInflater.from(context).inflate(R.layout.lock_news_card_popup, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    interface Binder {
        fun bind(view: View, item: CardItemBinder)
    }

    fun show(anchor: View, xOffset: Int, yOffset: Int) {
        binder.bind(contentView, this)
        showAsDropDown(anchor, xOffset, yOffset)
    }
}
