/*
 * The connection states; CONNECTED is the only value this enum has.
 */
package app.connection

enum class ConnState {
    CONNECTED
}
