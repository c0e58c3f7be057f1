package app.ui.animation

/**
 * The list a reward is claimed from; [CleanDialogFragment] tracks the reward ad's show under it.
 */
enum class ListDefaults {
    NONE
}
