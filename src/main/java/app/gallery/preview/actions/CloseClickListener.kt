package app.gallery.preview.actions

import android.view.View
import app.screen.pager.PagerController

class CloseClickListener(private val host: PagerController) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }

}
