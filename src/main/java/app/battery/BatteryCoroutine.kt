/*
 * Forwards the battery listener to the registered battery listeners.
 */
package app.battery

suspend fun batteryCoroutine() {
    Battery.listeners.dispatch(Battery.batteryListener)
}
