package com.game.module.common.dialog

typealias BigRewardDialog = common.dialog.BonusDialog
typealias ChanceDialog = common.dialog.TaskDialog
typealias GoldRewardDialog = common.dialog.RewardDialog
typealias RewardResultDialog = common.dialog.RewardDialog
