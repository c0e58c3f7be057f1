/*
 * Shows each emitted String as the text of the binding's tvTitle view.
 */
package app.background.edit.handler

import app.lifecycle2.Observer2
import vfx.background.BackgroundEditActivity

class TitleObserver<T>(private val activity: BackgroundEditActivity) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        // The cast throws on null.
        val st = o as String
        val tvTitle = BackgroundEditActivity.getBinding(activity).tvTitle
        tvTitle.setText(st)
    }

}
