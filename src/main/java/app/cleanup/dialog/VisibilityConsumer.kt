/*
 * Receives tagged values and toggles the confirm dialog's content view: kind ordinal 3 shows it,
 * ordinal 7 hides it, and any other kind leaves it unchanged.
 */
package app.cleanup.dialog

import android.view.View
import ui.model.TaggedValue
import app.download.Callback2

class VisibilityConsumer<T>(private val holder: RecycledConfirmDialog) : Callback2<Any> {

    override fun accept(value: Any) {
        // A value that is not a TaggedValue throws ClassCastException here.
        val taggedValue = value as TaggedValue<*>
        when (taggedValue.kind.ordinal) {
            3 -> RecycledConfirmDialog.getBinding(holder).content
                    .visibility = View.VISIBLE
            7 -> RecycledConfirmDialog.getBinding(holder).content
                    .visibility = View.GONE
        }
    }
}
