package o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo

typealias ooOO0 = com.alibaba.android.arouter.launcher.ARouter
