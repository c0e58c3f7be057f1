/*
 * Four dialog names that all point at the same common.dialog.RewardDialog class.
 */
package com.game.module.common.dialog

typealias BigRewardDialog = common.dialog.RewardDialog
typealias ChanceDialog = common.dialog.RewardDialog
typealias GoldRewardDialog = common.dialog.RewardDialog
typealias RewardResultDialog = common.dialog.RewardDialog
