/*
 * Forwards image loading to whichever ImageLoadable is currently stored as the Box value, so
 * callers can use one shared loader before a backend is set. Each call looks the backend up
 * afresh. With none set, it logs an error and returns false instead of throwing. The shorter
 * overloads pass their placeholder id as the error id too, so load(view, model, placeholder = 5)
 * forwards error 5 and placeholder 5.
 */
package app.image.loader2

import android.widget.ImageView
import app.db.monitor.Box
import app.download.Callback2
import app.logging.logError

class ImageLoader : Box<ImageLoadable>(), ImageLoadable {

    /**
     * Defaults of 0 are passed through unchanged for width, height and both resource ids.
     */
    fun load(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        placeholder: Int = 0
    ): Boolean {
        return load(view, model, width, height, placeholder, placeholder)
    }

    override fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        error: Int,
        placeholder: Int
    ): Boolean {
        return findLoadable()?.load(view, model, width, height, error, placeholder) ?: false
    }

    fun loadSized(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        placeholder: Int = 0
    ): Boolean {
        return loadInto(view, model, width, height, placeholder, placeholder)
    }

    override fun loadInto(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        error: Int,
        placeholder: Int
    ): Boolean {
        return findLoadable()?.loadInto(view, model, width, height, error, placeholder) ?: false
    }

    private fun findLoadable(callback: Callback2<in ImageView?>? = null): ImageLoadable? {
        val loadable = value
        if (loadable == null) {
            LoaderNameHolder.logError(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 210),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 62)
            )
            return null
        }
        return loadable
    }

    companion object {
        /**
         * Shared lazily created loader, whose backend must be stored through Box before loads can
         * return true.
         */
        val instance: ImageLoader by lazy {
            ImageLoader()
        }
    }

}
