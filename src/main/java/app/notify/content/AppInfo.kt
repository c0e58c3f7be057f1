package app.notify.content

/** The app reminder page's title-bar action: the page has none. */
object AppInfo : () -> Unit {
    override fun invoke() = Unit
}
