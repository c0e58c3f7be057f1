package app.changebg.vm

/** The activity's shared template model: the loaded configuration that the category pages list. */
typealias SharedStyleModel = app.camera.result.vm.ChangeBgMainViewModel
