package app.background.edit.handler

/** The save step's owner: the block that launches it. */
typealias BaseLayer = LaunchBlock
