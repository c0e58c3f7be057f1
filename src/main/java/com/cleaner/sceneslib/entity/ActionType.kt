package com.cleaner.sceneslib.entity

/** What a scene card's button does. */
enum class ActionType {
    CLEAN
}
