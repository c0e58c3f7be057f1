package o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oOO0OO00.o0o00o

typealias o0o0OOO_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
