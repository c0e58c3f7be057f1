package vendor.fragment.core

typealias BaseFragment = androidx.fragment.app.Fragment
