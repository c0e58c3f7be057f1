package shared.host

/** The owner whose lifecycle a native ad request of a list follows (the list's activity). */
typealias LoaderHost = androidx.lifecycle.LifecycleOwner
