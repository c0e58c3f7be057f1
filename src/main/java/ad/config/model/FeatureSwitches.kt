package ad.config.model

/**
 * The feature switches of the app configuration: which menu entries of the mine page are on.
 */
class FeatureSwitches {
    private var isReport: Boolean = false

    private var isGoogle: Boolean = false

    private var isYX: Boolean = false

    private var isEnable: Boolean = false

    fun isReport(): Boolean = isReport

    fun getIsGoogle(): Boolean = isGoogle

    fun getIsYX(): Boolean = isYX

    fun isEnable(): Boolean = isEnable
}
