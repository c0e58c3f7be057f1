/*
 * Finds the three weather views once, when the holder is built from the root. Each lookup is
 * declared non-null, so a layout missing one of these ids fails at construction.
 */
package app.lock.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lock.screen.R

/** The views of the lock screen's weather summary. */
class WeatherDetailHolder(val root: View) {
    val overlay: View = root.findViewById(R.id.weather_overlay)
    val temperature: TextView = root.findViewById(R.id.weather_temperature)
    val icon: ImageView = root.findViewById(R.id.weather_icon)
}
