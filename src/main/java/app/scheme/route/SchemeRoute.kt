package app.scheme.route

/** The pages an outside link names directly; which ones they are is not in these sources. */
enum class SchemeRoute(val route: String)
