package app.ad.mapping

/** The request format of a slot's ad type. */
object SlotTypes {
    @JvmStatic
    fun toFormat(adType: String?): String = adType ?: ""
}
