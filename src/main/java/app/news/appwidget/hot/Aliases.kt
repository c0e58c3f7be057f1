/*
 * Lets the news widget code reach the hot widget's updater by this name.
 */
package app.news.appwidget.hot

typealias HotWidgetUpdater = app.widget.hot.update.WidgetUpdater
