package unnamed

/**
 * The title bar's default second action: it does nothing.
 */
class TitleBarStyle private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val DEFAULT = TitleBarStyle()
    }
}
