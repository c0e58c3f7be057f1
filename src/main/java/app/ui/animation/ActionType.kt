package app.ui.animation

/**
 * The action a reward is claimed for; [CleanDialogFragment] tracks the reward ad's show under it.
 */
enum class ActionType {
    NONE,
    QUICK_SCAN_WITH_EMPTY_JUNK_HINT,
    QUICK_SCAN_COMPLETE_HINT,
    WITHDRAW_SITE,
    WATCH_MUSIC,
    WATCH_DRAMA,
    C3;

    val value: String
        get() = name
}
