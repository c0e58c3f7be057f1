package app.lifecycle.observer

typealias ObscureObserver = androidx.lifecycle.LifecycleEventObserver
