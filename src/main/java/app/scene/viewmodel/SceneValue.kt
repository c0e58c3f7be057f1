package app.scene.viewmodel

/**
 * What a report scene hands its result header: the size it found in bytes ([unitDivisor]) and the value the title
 * names ([titleValue]). No scene in these sources fills it, so the header shows zero and the plain title.
 */
class SceneValue {
    var unitDivisor: Any = 0L
    var titleValue: Any? = null
}
