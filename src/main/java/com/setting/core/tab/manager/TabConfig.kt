package com.setting.core.tab.manager

/**
 * Which tabs the main screen shows, in order, and the types of the tabs opened first
 * for a guest and for a logged-in user.
 */
class TabConfig(
    private val items: List<Item>?,
    private val defaultType: Int,
    private val loginType: Int
) {
    /**
     * One tab: [cid] 1 marks a tab shown to guests only; [name] overrides the tab's own title.
     */
    class Item(val cid: Int, val type: Int, val name: String?)

    fun items(): List<Item>? = items

    fun defaultIndex(): Int = defaultType

    fun loginIndex(): Int = loginType
}
