package base.sdk.platform.env

import java.util.Locale

/** The app's credentials environment: China or overseas, by the device region. */
object Credentials {
    @JvmStatic
    fun isChina(): Boolean = Locale.getDefault().country.equals("CN", ignoreCase = true)
}
