/*
 * Creates a TabBadgeView labelled from a PageItem's resource id and title.
 */
package app.ui.factory2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.TriFunction
import app.ui.defaults.PageItem

object ViewCreator : TriFunction<Context, AttributeSet?, PageItem?, View?> {
    override fun apply(context: Context, attrs: AttributeSet?, item: PageItem?): View? {
        // The incoming attrs are ignored; the view is built without attributes.
        return TabBadgeView(context, null, 0).apply {
            // A null item throws here.
            mResId = item!!.getResId()
            mName = item.title
        }
    }
}
