/*
 * Names the AndroidX lifecycle observer interface for this package's code.
 */
package app.observe.lifecycle

typealias LifecycleObserver = androidx.lifecycle.LifecycleObserver
