package app.net.request

/**
 * Where a cached ad comes from, as its slot names it: WRAP_IN_LAYOUT is a source whose ad view
 * is shown inside a layout of its own; any other name is UNKNOWN.
 */
enum class AdSource {
    UNKNOWN,
    WRAP_IN_LAYOUT
}
