package app.core.db

/** The photo pager's capture listener removes the photo it replaced by the photo's path, through the file helper. */
typealias PhotoRepository = app.keyboard.FileHelper
