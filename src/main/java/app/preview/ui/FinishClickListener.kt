/*
 * Closes the gallery preview screen by finishing its activity when the view is clicked.
 */
package app.preview.ui

import android.view.View
import app.ui.gallery.GalleryPreviewActivity

class FinishClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
