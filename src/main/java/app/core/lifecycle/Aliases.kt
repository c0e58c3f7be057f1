/*
 * Here LifecycleStateObserver is another name for androidx's LifecycleEventObserver.
 */
package app.core.lifecycle

typealias LifecycleStateObserver = androidx.lifecycle.LifecycleEventObserver
