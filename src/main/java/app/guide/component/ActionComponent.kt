package app.guide.component

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import lqd.ywlbvr.vfujkq

/** A guide component that runs its action when tapped (a close mark). */
class ActionComponent(private val action: () -> Unit) : vfujkq.Component {
    override fun view(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { action() }
        }
}
