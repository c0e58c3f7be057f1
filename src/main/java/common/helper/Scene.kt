package common.helper

/** The game screens that report themselves as the current scene. */
enum class Scene {
    LOTTERY,
    SCRATCHERS,
    PHRASE
}
