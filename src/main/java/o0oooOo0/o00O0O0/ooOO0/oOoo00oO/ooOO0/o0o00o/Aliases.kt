package o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.o0o00o

typealias ooOO0 = com.chad.library.adapter.base.entity.MultiItemEntity
