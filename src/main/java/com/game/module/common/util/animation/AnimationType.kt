package com.game.module.common.util.animation

/** The animations of the lottery screen; the ordinal picks the [ViewAnimation] that runs it. */
enum class AnimationType {
    ROTATION,
    COUNTING
}
