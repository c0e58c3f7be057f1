package o0oooOo0.o0OO0O0O.ooOO00O.oOoo00oO.o0o00o.OooO0O0

typealias o00O0O0_2 = com.bumptech.glide.Glide
