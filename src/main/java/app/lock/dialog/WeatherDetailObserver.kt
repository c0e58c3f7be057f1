/*
 * Renders the first forecast entry of an observed weather value into the host's detail holder: it
 * makes the overlay visible, chooses an icon from the weather type's name, and writes a
 * high-to-low temperature range. Each access casts host.holder to WeatherDetailHolder again, so
 * the host must hold that type.
 */
package app.lock.dialog

import android.view.View
import app.common.log.util.LogUtil
import app.common.text.codec.ByteStringLookup
import app.lock.ui.databinding.WeatherDetailHolder
import app.weather.core.R
import app.weather.core.data.model.WeatherInfo
import app.lifecycle2.Observer2

class WeatherDetailObserver<T : Any?>(val host: CleanupItemDelegate) : Observer2<T> {
    override fun onChanged(value: T) {
        // The value must be a WeatherInfo with non-null items, or the cast or the !! throws.
        val weathers = (value as WeatherInfo).items!!
        // Only the first entry is shown; an empty list throws here.
        val weather = weathers[0]
        (host.holder as WeatherDetailHolder).overlay.visibility = View.VISIBLE
        // Day and night variants share icons, and any unlisted type falls back to the sunny icon.
        val icon = when(weather.type.toString()){
            "DUST" -> R.drawable.ic_floating_dust_small
            "FOG" -> R.drawable.ic_fog_small
            "WIND" -> R.drawable.ic_gale_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            else -> R.drawable.ic_sunny_small
        }
        val temperature = (host.holder as WeatherDetailHolder).temperature
        // The text is high, '~', low, then a decoded suffix; high 25 and low 18 give "25~18" plus
        // that suffix.
        temperature.text = LogUtil.newBuilder(byteArrayOf(), 19, temperature).append(weather.high).append('~').append(weather.low)
            .append(ByteStringLookup.decode(byteArrayOf(), 245)).toString()
        (host.holder as WeatherDetailHolder).icon.setImageResource(icon)
    }
}
