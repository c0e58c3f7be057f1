/*
 * The three guide kinds that GuideState stores; it holds none until one is set.
 */
package com.setting.core.guide.state

enum class GuideType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
