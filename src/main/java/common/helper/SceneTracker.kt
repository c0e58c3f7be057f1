package common.helper

/** Remembers which game screen the user is on. */
object SceneTracker {

    @JvmStatic
    var currentScene: Scene? = null
        private set

    @JvmStatic
    fun setScene(scene: Scene) {
        currentScene = scene
    }
}
