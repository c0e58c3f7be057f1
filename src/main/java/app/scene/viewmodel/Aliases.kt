package app.scene.viewmodel

typealias CoolDownViewModel = AppInfo
