package oOO00oo0.ooOO0.ooOO0.o0o00o

typealias oOoOo = androidx.core.content.res.ResourcesCompat
