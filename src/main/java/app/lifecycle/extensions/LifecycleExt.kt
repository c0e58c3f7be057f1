/*
 * Registers an ObscureObserver with a lifecycle by wrapping it in an ObscureObserverAdapter.
 */
package app.lifecycle.extensions

import androidx.lifecycle.Lifecycle
import app.lifecycle.obscure.ObscureObserver
import app.lifecycle.obscure.ObscureObserverAdapter

fun Lifecycle.addObscureObserver(observer: ObscureObserver) = addObserver(ObscureObserverAdapter(observer))
