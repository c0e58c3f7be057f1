package common.dialog

/** A prize of the scratch card game: which dialog shows it, and its amount. */
data class DialogEntry(val kind: Kind, val value: Float) {
    enum class Kind {
        TASK,
        REWARD,
        BONUS
    }
}
