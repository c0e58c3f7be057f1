package o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0

typealias o0OoOoO = com.bumptech.glide.request.RequestOptions
typealias o0oooOo0_2<R> = com.bumptech.glide.request.RequestListener<R>
