package app.ui.style

/** The time helper under the name its Kotlin callers import (`TimeUtilsKt.daysSince`). */
typealias TimeUtilsKt = TimeUtils
