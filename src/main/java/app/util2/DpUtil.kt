package app.util2

import app.base.lib.core.di.holder.AppComponentHolder

// 工具方法：转换 dp 到像素
fun dp2px(dp: Float): Int = (AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * dp + 0.5f).toInt()
