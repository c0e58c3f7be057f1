package app.ui.scene

import app.itemstore.model.ItemDescriptor
import popup.scenes.manager.PopupScene

/**
 * The scene on show as the card reads it: its id (the scene's index: 17 is the battery scene) and its texts, taken
 * from the slots the pre-screen takes them from (title = name, message = subtitle, first button = detail; the
 * second button's text is the card's hint, empty where the scene has none).
 */
class SceneInfo(scene: ItemDescriptor) {
    val type: Int = scene.index
    val title: String = scene.name
    val message: CharSequence = scene.subtitle
    val dismissText: CharSequence = scene.detail
    val actionText: CharSequence = scene.hint
}

internal val PopupScene.info: SceneInfo
    get() = SceneInfo(scene)

internal val PopupScene.imageRes: Int
    get() = getIconRes()
