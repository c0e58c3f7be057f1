package oOO0OO00.ooOO0

typealias o000oooO_2 = kotlinx.coroutines.Job
typealias o0O0Ooo0 = kotlinx.coroutines.Dispatchers
typealias o0OoO00o<T> = kotlinx.coroutines.Deferred<T>
typealias oo00oOo = kotlinx.coroutines.CoroutineScope
