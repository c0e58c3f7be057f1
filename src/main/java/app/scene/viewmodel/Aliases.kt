package app.scene.viewmodel

typealias CoolDownViewModel = AppInfo
typealias SceneViewModel = AppInfo
