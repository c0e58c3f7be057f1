package app.adapt

/** The app's state in this process: [hasPrivate] once the first-run start-up work has been done. */
class AppState {
    var hasPrivate: Boolean? = null
}
