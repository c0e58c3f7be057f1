/*
 * A ViewFlipper that holds a list of strings and flips among its children every 3 s. setMessages
 * only stores the list; startFlipping hands this view and the two animation resources to
 * MarqueeStarter. createView fills a TextView with one message, reusing an existing child where it
 * can.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import app.marquee.animation.MarqueeStarter

/** Flips through one-line messages, one at a time. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    var items: List<String>? = null
    var currentIndex = 0
    var animating = false
    var hasCustomDuration = false
    var animationDuration = 1000
    var inAnimResId = android.R.anim.fade_in
    var outAnimResId = android.R.anim.fade_out

    init {
        flipInterval = 3000
    }

    fun setMessages(messages: List<String>) {
        items = messages
    }

    /** Starts flipping the messages with the given in and out animations. */
    fun startFlipping(inAnimResId: Int, outAnimResId: Int) {
        // The arguments go to MarqueeStarter as given; the fields of the same names are left
        // unchanged.
        MarqueeStarter(this, inAnimResId, outAnimResId).run()
    }

    fun createView(item: String): View {
        // Reuses the child after the displayed one, wrapping at 3: with child 2 shown it takes
        // child 0. A missing child, or one that is not a TextView, gives a new TextView, which is
        // not added to the flipper here.
        val view = getChildAt((displayedChild + 1) % 3) as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
        }
        view.text = item
        return view
    }
}
