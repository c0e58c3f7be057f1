package app.award.dialog.action

typealias ResultDialog = app.base.dialog.DialogPageFragment
