package app.background.edit.handler

/** The save step's owner: the block that launches it. */
typealias BaseLayer = LaunchBlock

/** The notice dialog's result consumer on the editor's click: it ignores the code. */
typealias ImageLayer = NoOpIntegerConsumer
