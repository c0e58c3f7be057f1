package o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0o0O0OO

typealias ooOO00O<R> = com.bumptech.glide.request.target.Target<R>
