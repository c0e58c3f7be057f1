/*
 * Single-method functional interface: run2 takes nothing and returns nothing, so a lambda can
 * implement it.
 */
package app.core.util

fun interface Action {
    fun run2()
}
