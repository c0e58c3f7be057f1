/*
 * Gives common.helper.FlyCoinHelper the name CoinFlyAnimator and common.helper.Scene the name
 * ScreenType here.
 */
package com.game.module.common.util

typealias CoinFlyAnimator = common.helper.FlyCoinHelper
typealias ScreenType = common.helper.Scene
