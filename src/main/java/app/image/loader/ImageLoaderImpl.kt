/*
 * Loads an image model into an ImageView with Glide. Both load and loadInto go through loadImage,
 * whose block applies configureRequest and then one builder call that differs between the two.
 * loadImage then makes two fixed calls, the last one taking the view. Both methods always return
 * true.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader2.ImageLoadable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoaderImpl : ImageLoadable {

    override fun load(imageView: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        // Inside the lambda, this is the ImageLoaderImpl and scaleType is the request builder
        // itself.
        loadImage(imageView, url) { scaleType, viewTarget ->
            configureRequest(this, scaleType, width, height, placeholder, error)
            scaleType.oOoOo()
        }
        return true
    }

    override fun loadInto(imageView: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadImage(imageView, url) { scaleType, viewTarget ->
            configureRequest(this, scaleType, width, height, placeholder, error)
            scaleType.oO0ooO()
        }
        return true
    }

    fun loadImage(imageView: ImageView, model: Any, block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        val request = Glide.o0oooOo0(imageView.context).oooOoOOo(model)
        block(request, request)
        request.ooOO00O()
        request.ooOo0(imageView)
    }

    /**
     * previewUrl receives the placeholder id and mediaWidth the error id, and a zero id falls back
     * to Drawables.api_icon_image_empty. Sizing applies only when both dimensions are positive, so
     * a 0 by 200 request skips it.
     */
    private fun configureRequest(oo: ImageLoaderImpl, request: RequestBuilder<Drawable>, width: Int, height: Int, previewUrl: Int, mediaWidth: Int) {
        if (width > 0 && height > 0) request.oOO00O0o(width, height)
        if (previewUrl != 0) request.oOO0OO00(previewUrl) else request.oOO0OO00(Drawables.api_icon_image_empty)
        if (mediaWidth != 0) request.o0o0O0OO(mediaWidth) else request.o0o0O0OO(Drawables.api_icon_image_empty)
    }
}
