package support.fragment.app

typealias BaseFragment = androidx.fragment.app.Fragment
