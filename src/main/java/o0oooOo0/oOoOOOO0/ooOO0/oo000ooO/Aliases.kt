package o0oooOo0.oOoOOOO0.ooOO0.oo000ooO

typealias ooOO0 = com.bumptech.glide.load.DataSource
