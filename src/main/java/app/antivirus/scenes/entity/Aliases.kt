package app.antivirus.scenes.entity

/** The app-info scene's animation under the name it gives it. */
typealias ProgressConfig = app.model3.Triple
