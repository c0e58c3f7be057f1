/*
 * Lets code in this package use app.ui.animation.DateUtils as DateHelper.
 */
package common.helper

typealias DateHelper = app.ui.animation.DateUtils
