package o0oooOo0.oo000ooO.ooOO0

typealias ooOO00O = com.drakeet.multitype.MultiTypeAdapter
typealias oOoOo<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
