package com.app.scenes.ui.redpack

typealias RedPackViewModelFactory = app.scene.viewmodel.TaskViewModelFactory
