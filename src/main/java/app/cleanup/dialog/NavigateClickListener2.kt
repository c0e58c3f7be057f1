/*
 * On click, opens a route built from an encoded path, raises the presenter's guideMode by one,
 * saves it as the stored count, then dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.cache.KeyValueStore

class NavigateClickListener2(private val presenter: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.oOoo00oO()
                .build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 172))
                .navigation()
        val guideMode = presenter.guideMode
        val nextGuideMode = guideMode + 1
        // The increment comes before the save, so guideMode 0 is stored as 1.
        presenter.guideMode = nextGuideMode
        KeyValueStore.getInstance().setCount(presenter.guideMode)
        presenter.dismiss()
    }
}
