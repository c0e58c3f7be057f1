package app.router

typealias RouterService = com.alibaba.android.arouter.launcher.ARouter
