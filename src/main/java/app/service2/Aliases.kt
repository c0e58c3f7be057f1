/*
 * Gives this package's Starter a second name, Navigator, of the same type.
 */
package app.service2

typealias Navigator = Starter
