/*
 * DialogManager names the award dialog launcher; BonusDialog and TaskDialog are both RewardDialog.
 */
package common.dialog

typealias DialogManager = app.dialog.award.DialogLauncher
typealias BonusDialog = RewardDialog
typealias TaskDialog = RewardDialog
