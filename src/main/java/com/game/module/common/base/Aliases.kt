/*
 * Game-module names for BaseBindingFragment<B>, BaseViewModel and common.base.MessageEvent.
 */
package com.game.module.common.base

typealias BaseBindingFragment<B> = app.base.ui.fragment.BaseBindingFragment<B>
typealias BaseViewModel = app.ui.base.vm.BaseViewModel
typealias MessageEvent = common.base.MessageEvent
