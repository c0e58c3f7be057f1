package app.guide.component

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import lqd.ywlbvr.vfujkq

/** A guide component that shows one image under the target. */
class ImageComponent(private val imageRes: Int) : vfujkq.Component {
    override fun view(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply { setImageResource(imageRes) }
}
