// Stand-in for the ad SDK's init listener interface (SDK not served).
package app.sdk.startup.listener

import app.sdk.startup.Outcome
import app.sdk.startup.State

interface Listener {
    fun onResult(type: State?, result: Outcome?)
}
