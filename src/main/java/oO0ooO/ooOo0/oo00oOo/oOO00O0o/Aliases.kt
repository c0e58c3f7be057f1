package oO0ooO.ooOo0.oo00oOo.oOO00O0o

typealias oO0ooO_2<T> = androidx.work.impl.utils.StatusRunnable<T>
