/*
 * Gives app.common.util.ScreenMetrics the name ScreenHelper in this display package.
 */
package com.base.ui.kit.util.display

typealias ScreenHelper = app.common.util.ScreenMetrics
