package app.model3

/** One entry of a scene's task group: whether it is checked, and the group it belongs to. */
class Flagged(val origin: TimedTask, var flag: Boolean = true) {
    /** The group, under the name the detail list's total reads it. */
    val target: TimedTask get() = origin
}
