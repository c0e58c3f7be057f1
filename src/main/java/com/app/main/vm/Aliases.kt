/*
 * Gives main-module code names for four app.splash.task types: CacheClearTask, ViewModelFactory,
 * StartTaskAction and ConditionalStartAction.
 */
package com.app.main.vm

typealias MainViewModel = app.splash.task.CacheClearTask
typealias MainViewModelFactory = app.splash.task.ViewModelFactory
typealias OtherTitleMatchedAction = app.splash.task.StartTaskAction
typealias TitleMatchedAction = app.splash.task.ConditionalStartAction
