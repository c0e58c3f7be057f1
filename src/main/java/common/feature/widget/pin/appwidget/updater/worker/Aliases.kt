/*
 * Lets code in this package use HotTimeWorker as WidgetRefreshWorker.
 */
package common.feature.widget.pin.appwidget.updater.worker

typealias WidgetRefreshWorker = app.news.appwidget.hot.worker.HotTimeWorker
