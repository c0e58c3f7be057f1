package app.main.core.common.dialog

/** The editor's waiting dialog while a photo is processed. */
typealias ChangeBgImageAdapter = app.modules.feature.common.dialog.LoadingDialog
