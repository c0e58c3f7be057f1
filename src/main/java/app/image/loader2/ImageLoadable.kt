/*
 * Contract for image backends: both methods bind a model into an ImageView with target size, error
 * and placeholder resource ids, returning a Boolean result.
 */
package app.image.loader2

import android.widget.ImageView

interface ImageLoadable {

    fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        error: Int,
        placeholder: Int
    ): Boolean

    fun loadInto(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        error: Int,
        placeholder: Int
    ): Boolean
}
