package app.model3

/** One entry of a scene's task group: whether it is checked, and the group it belongs to. */
class Flagged(val origin: TimedTask, var flag: Boolean = true)
