package app.weather.core.data.model

/** A weather forecast: one item a day, with its sky type (e.g. CLEAR_DAY) and temperatures. */
class WeatherInfo(val items: List<Daily>?) {
    class Daily(val type: String, val high: Int, val low: Int)
}
