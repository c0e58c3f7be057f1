package common.dialog

typealias DialogManager = app.dialog.award.DialogLauncher
