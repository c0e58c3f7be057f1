package support.lifecycle

typealias LifecycleHost = androidx.fragment.app.FragmentActivity
