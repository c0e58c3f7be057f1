/*
 * Four no-argument control calls; the interface itself imposes no call order.
 */
package app.listener

interface Worker2 {
    fun begin()
    fun pause()
    fun resume()
    fun stop()
}
