/*
 * Holds a connection check's response, whose state stays null until it is set.
 */
package app.connection

class ConnCheck {
    class ConnCheckResponse {
        var state: ConnState? = null
    }
}
