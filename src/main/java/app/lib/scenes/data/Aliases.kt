package app.lib.scenes.data

/** The phone-speed scene's animation under the name it gives it. */
typealias SceneInfo = app.model3.Triple
