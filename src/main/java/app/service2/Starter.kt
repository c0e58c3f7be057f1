/*
 * Single-method interface for anything that can be started.
 */
package app.service2

interface Starter {
    fun start()
}
