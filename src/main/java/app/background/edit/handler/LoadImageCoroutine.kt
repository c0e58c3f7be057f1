/*
 * Loads the image at imageUrl into the edit screen's image view with Glide, taking the holder's
 * activity for both the request manager and the view lookup. A null activity makes run throw
 * NullPointerException before any request is built.
 */
package app.background.edit.handler

import app.background.edit.R
import vfx.background.BackgroundEditActivity
import com.bumptech.glide.Glide
import java.util.Objects

/**
 * Coroutine that handles loading an image into the ImageView.
 */
class LoadImageCoroutine(
    private val holder: ImageLoadHandler,
    private val imageUrl: String,
) {
    suspend fun run() {
        val activity = holder.activity
        Objects.requireNonNull(
            activity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        val request = Glide.get(activity).requestManagerRetriever
            .get(activity)
            .load(imageUrl)
            .ooOO00O()
        val imageView = BackgroundEditActivity.getBinding(holder.activity).imageView
        // The view's drawable at call time is handed to oO0oooo, before into targets that same
        // view.
        request.oO0oooo(imageView.drawable)
            .o0o0O0OO(R.drawable.change_bg_img_fail_mid)
            .into(BackgroundEditActivity.getBinding(holder.activity).imageView)
    }
}
