/*
 * Lets this package use AndroidX's generic Consumer under its own name.
 */
package com.app.core.function

typealias Consumer<T> = androidx.core.util.Consumer<T>
