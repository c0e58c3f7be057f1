/*
 * Gives the AppInfo view model the local name SceneViewModel; both names denote one type.
 */
package app.core.main.scene.flow

typealias SceneViewModel = app.scene.viewmodel.AppInfo
