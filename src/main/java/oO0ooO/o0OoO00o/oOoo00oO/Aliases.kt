package oO0ooO.o0OoO00o.oOoo00oO

typealias oOoo00oO = androidx.viewpager2.adapter.FragmentStateAdapter
