/*
 * Gives the AndroidX LifecycleEventObserver two local names: ObscureObserver and
 * LifecycleEventObserver.
 */
package app.lifecycle.observer

typealias ObscureObserver = androidx.lifecycle.LifecycleEventObserver
typealias LifecycleEventObserver = androidx.lifecycle.LifecycleEventObserver
