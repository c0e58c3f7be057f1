package app.common.core.session.manager

/** The app's page session: one for the process, made on first use. */
class PageSession private constructor() {

    companion object {
        private val instance by lazy { PageSession() }

        @JvmStatic
        fun get(): PageSession = instance
    }
}
