package app.router.api.core.launcher

typealias PathNavigator = com.alibaba.android.arouter.launcher.ARouter
