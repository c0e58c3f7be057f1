package app.ui.factory2

// 徽标设置接口
interface BadgeSetter {

    // 设置徽标
    fun setBadge(showBadge: Boolean)

    // 设置徽标
    fun setBadge(badgeNumber: Int)
}
