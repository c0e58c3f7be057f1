/*
 * Names the feedback animation helper LottieHelper for the notify code.
 */
package app.notify.core

typealias LottieHelper = app.feedback.AnimationHelper
