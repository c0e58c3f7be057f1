package app.model3

/** The scene page's state handed to a scene when it shows its next page (no member is read here). */
class SceneHolder
