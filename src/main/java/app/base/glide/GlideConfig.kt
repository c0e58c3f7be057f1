/*
 * One shared Glide transition factory whose cross-fade also fades out the previous image.
 */
package app.base.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object GlideConfig {
    val transitionFactory: DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
