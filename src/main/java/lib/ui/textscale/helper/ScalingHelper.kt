/*
 * Keeps a TextView at a base sp size times the shared font scale. onAttach starts observing the
 * scale LiveData and onDetach stops. Each scale change, and each new base size, applies the
 * product again.
 */
package lib.ui.textscale.helper

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import lib.ui.animation3.font.SettingsHolder

/** Sizes a text view as its base size (in sp) times the news font scale, following changes while attached. */
class ScalingHelper(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {

    /**
     * Turns the view's starting pixel size back into sp, so 42 px at a scaledDensity of 3 gives
     * 14.
     */
    private var baseSize: Float = textView.textSize / context.resources.displayMetrics.scaledDensity

    private val scaleObserver = Observer<Float> { apply() }

    fun setBaseTextSize(size: Float) {
        baseSize = size
        apply()
    }

    fun onAttach() {
        // observeForever keeps the observer until removeObserver is called, so each onAttach needs
        // a matching onDetach.
        SettingsHolder.get().fontSize.observeForever(scaleObserver)
    }

    fun onDetach() {
        SettingsHolder.get().fontSize.removeObserver(scaleObserver)
    }

    private fun apply() {
        val settings = SettingsHolder.get()
        // Until the LiveData holds a value, the scale kept in storage is used instead.
        val scale = settings.fontSize.value ?: settings.scaleStore.getScale()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize * scale)
    }
}
