package oO0ooO.ooOo0.oo00oOo

typealias o0o0O0OO_2 = androidx.work.impl.WorkManagerImpl
