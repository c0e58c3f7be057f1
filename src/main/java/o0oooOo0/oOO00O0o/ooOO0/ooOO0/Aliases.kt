package o0oooOo0.oOO00O0o.ooOO0.ooOO0

typealias o0o0O0OO_2 = com.github.chrisbanes.photoview.PhotoView
typealias oO0ooO_2 = com.github.chrisbanes.photoview.PhotoViewAttacher
