package o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0

typealias oOoo00oO<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
typealias ooOO0<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
