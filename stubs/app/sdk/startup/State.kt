// Stand-in for the ad SDK's config types and start-up stages, as its init listener reports them
// (SDK not served).
package app.sdk.startup

enum class State {
    FETCH_APP_INFO,
    INIT_CONFIG,
    CTYPE_AD,
    CTYPE_MM,
    CTYPE_GAME,
    CTYPE_XYX
}
