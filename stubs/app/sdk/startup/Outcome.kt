// Stand-in for the ad SDK's start-up stage result, as its init listener reports it (SDK not served).
package app.sdk.startup

enum class Outcome {
    SUCCESS,
    FAIL
}
