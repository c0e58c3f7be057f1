/*
 * Observable property that pushes each new value into the holder's bound TextView after the value
 * changes.
 */
package app.ui

import android.widget.TextView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextUpdater(
    private val boundValue: Any?,
    property: Any?,
    private val holder: BindingHolder
) : ObservableProperty<Any?>(property) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A non-null value that is not a String throws ClassCastException; null passes through to
        // setText.
        val text = newValue as String?
        val textView: TextView = holder.binding.textView
        textView.setText(text)
    }
}
