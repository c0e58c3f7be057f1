/*
 * Lets this package refer to CleanDialogFragment by the name RewardUtil.
 */
package app.award.reward

typealias RewardUtil = app.ui.animation.CleanDialogFragment
