/*
 * Handles the picked ImageItem by launching RemoveMediaCoroutine through ScopeHelper with that
 * item and an iterator over the list it was built with.
 */
package app.cleanup.ui

import app.download.Callback2
import app.keyboard.ScopeHelper
import app.media.model.ImageItem
import kotlin.jvm.internal.Ref

class ShowPickerTask<T>(val task: OpenPickerRunnable, val list: List<*>) : Callback2<T> {

    override fun accept(obj: T) {
        val imageItem = obj as ImageItem
        val objectRef = Ref.ObjectRef<Iterator<*>>()
        objectRef.element = list.iterator()
        ScopeHelper.launch(RemoveMediaCoroutine(this, objectRef, imageItem, null))
    }
}
