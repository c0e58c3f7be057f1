package app.model3

/** The icon a scene card shows when its scene names none. */
enum class DefaultIcon {
    DEFAULT, SPEED
}
