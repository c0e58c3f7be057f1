package oO0ooO.oo000ooO.oOoOo

typealias o0OO0O0O_2 = androidx.fragment.app.Fragment
typealias o0oo0OO0_2 = androidx.fragment.app.FragmentManager
