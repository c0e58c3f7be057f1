package app.core.ui.screens.mapper

/**
 * Maps the feedback sessions read from the server to the list's items; the mapping (convert in
 * the callers) comes with the SessionItem of the session part.
 */
object AppInfo
