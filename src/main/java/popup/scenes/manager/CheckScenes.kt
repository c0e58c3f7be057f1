/*
 * Calls checkShow on every registered scene in turn, in registration order.
 */
package popup.scenes.manager

internal suspend fun checkScenes(manager: SceneManager) {
    manager.scenesById.values
        .forEach { scene ->
            scene.checkShow()
        }
}
