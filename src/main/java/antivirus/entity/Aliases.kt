package antivirus.entity

/** The QQ clean scene's names for the scene texts and the scene animation. */
typealias CleanupInfo = app.model3.Token
typealias SceneConfig = app.model3.Triple
