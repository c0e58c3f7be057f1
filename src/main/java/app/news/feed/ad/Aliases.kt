/*
 * Lets the ad code refer to the news module's layout ids as AppInfo.
 */
package app.news.feed.ad

typealias AppInfo = app.news.R.layout
