package com.setting.core.guide.state

/**
 * The guide chosen by the link the app was opened with.
 */
object GuideState {
    private var current: GuideType? = null

    @JvmStatic
    fun setType(type: GuideType) {
        current = type
    }

    @JvmStatic
    fun getType(): GuideType? = current
}
