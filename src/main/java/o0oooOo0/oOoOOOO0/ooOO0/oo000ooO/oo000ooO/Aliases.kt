package o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oo000ooO

typealias oOO0OO00_2 = com.bumptech.glide.load.engine.GlideException
