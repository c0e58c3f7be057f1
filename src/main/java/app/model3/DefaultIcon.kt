package app.model3

/** The icon a scene card shows when its scene names none. */
enum class DefaultIcon {
    DEFAULT, SPEED;

    companion object {
        /** The default icon, under the name the short-video scene uses. */
        val instance: DefaultIcon get() = DEFAULT
    }
}
