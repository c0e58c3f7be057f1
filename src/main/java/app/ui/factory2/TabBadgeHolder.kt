/*
 * Lazily creates one shared holder whose badge config is TabBadgeConfig.DEFAULT.
 */
package app.ui.factory2

// 徽标持有者对象
class TabBadgeHolder {
    companion object {
        val instance by lazy { TabBadgeHolder() }
    }
    val config by lazy { TabBadgeConfig.DEFAULT }
}
