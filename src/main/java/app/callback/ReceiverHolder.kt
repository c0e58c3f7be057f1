/*
 * Exposes an intent handler that may be null.
 */
package app.callback

interface ReceiverHolder {
    fun getReceiver(): IntentHandler?
}
