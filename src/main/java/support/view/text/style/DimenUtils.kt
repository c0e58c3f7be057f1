/*
 * Sets a TextView's text colour; color is a packed ARGB int, not a resource id.
 */
package support.view.text.style

import android.widget.TextView

object DimenUtils {

    @JvmStatic
    fun applyColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }
}
