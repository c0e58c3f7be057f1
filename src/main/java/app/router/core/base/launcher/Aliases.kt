package app.router.core.base.launcher

typealias PathNavigator = com.alibaba.android.arouter.launcher.ARouter
