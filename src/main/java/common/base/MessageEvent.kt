package common.base

/** A message for the user, posted by a view model. */
data class MessageEvent(val message: String)
