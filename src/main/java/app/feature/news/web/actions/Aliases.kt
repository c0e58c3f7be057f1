/*
 * Names the browser's TextZoomObserver and WebViewModel here as EventObserver and NewsViewModel.
 */
package app.feature.news.web.actions

typealias EventObserver = app.web.browser.actions.TextZoomObserver
typealias NewsViewModel = app.web.browser.actions.WebViewModel
