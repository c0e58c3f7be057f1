/*
 * Here NewsDataSource is another name for the news config NewsSource.
 */
package app.core.apiimpl.news.data.model

typealias NewsDataSource = app.news.data.config.source.NewsSource
