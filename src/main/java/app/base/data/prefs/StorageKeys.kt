package app.base.data.prefs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Keys of the stored daily ad counts: the ads shown today and the ads clicked today. */
object StorageKeys {

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @JvmStatic
    fun primaryCountKey(): String = "ad_show_count_" + today()

    @JvmStatic
    fun secondaryCountKey(): String = "ad_click_count_" + today()
}
