/*
 * Builds an item's view inside an AspectFrameLayout. createView gets item data from the subclass's
 * buildView and picks a factory by the item's position. It has the factory create the child, moves
 * the child's padding onto the frame, and sets the frame's target size and mode from the item
 * data. canRender is called once the frame has been laid out.
 */
package app.ui.factory

import android.content.Context
import android.view.View
import app.page.view.EventLogger
import app.ad.media.ViewHost
import app.ui.view.AspectFrameLayout
import ui.model.ItemData
import app.ui.action.click.ViewFactory
import app.security.strings.cipher.impl.StringCipher
import shared.core.text.codec.StringDecoder
import shared.lifecycle.ActivityOwner
import shared.ui.factory.AlternateViewFactory
import shared.ui.factory.StandardViewFactory
import java.lang.ref.SoftReference

abstract class ViewLoader {

    var viewRef: SoftReference<View>? = null

    abstract fun canRender(): Boolean

    abstract fun getType(): String

    abstract fun buildView(
        context: Context,
        name: String,
        owner: ActivityOwner?,
        logger: EventLogger?
    ): ItemData

    fun createView(
        name: String,
        host: ViewHost,
        extraDeps: ViewFactory?,
        defaultFactory: ViewFactory?,
        logger: EventLogger
    ): View {
        // With no context it throws before buildView or any factory is called.
        val context = host.context ?: throw Exception(StringCipher.decode(byteArrayOf(), 174))
        val itemDeps = buildView(context, name, host.fragmentActivity, logger)
        val viewFactory0 = when {
            // For example, position 4 with no defaultFactory uses AlternateViewFactory(null, 1),
            // and position 0 with no extraDeps uses StandardViewFactory.
            itemDeps.position == 4 -> defaultFactory ?: AlternateViewFactory(null, 1)
            else -> extraDeps ?: StandardViewFactory()
        }
        val frameLayout = AspectFrameLayout(context)
        // Runs canRender() once the frame has been laid out, now or after its next layout pass.
        if (!frameLayout.isLaidOut || frameLayout.isLayoutRequested) {
            frameLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view:   View,
                    left:   Int,
                    top:    Int,
                    right:  Int,
                    bottom: Int,
                    i5:     Int, i6: Int, i7: Int, i8: Int
                ) {
                    // Removing the listener first makes canRender run on the first layout only,
                    // not on each later layout change.
                    view.removeOnLayoutChangeListener(this)
                    this@ViewLoader.canRender()
                }
            })
        } else {
            canRender()
        }
        // If the factory returns null, the !! throws a NullPointerException.
        val invoke: View = viewFactory0.create(context, frameLayout, itemDeps)!!
        // The frame takes over the created view's padding.
        frameLayout.setPadding(
            invoke.paddingStart,
            invoke.paddingTop,
            invoke.paddingEnd,
            invoke.paddingBottom
        )
        // Without this reset the padding would apply twice, once by the frame and again inside the
        // child.
        invoke.setPadding(0, 0, 0, 0)
        val i: Int  = itemDeps.count
        val i2: Int = itemDeps.index
        val i3: Int = itemDeps.position
        // count and index become the target width and height, so count 300 and index 250 give a
        // 300 by 250 target, and position becomes sizeMode.
        frameLayout.targetWidth  = i
        frameLayout.targetHeight = i2
        frameLayout.sizeMode     = i3
        frameLayout.childScale   = 1.0f
        frameLayout.addView(invoke)
        return frameLayout
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }
}
