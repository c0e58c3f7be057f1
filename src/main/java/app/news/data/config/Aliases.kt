/*
 * Names the news config implementation NewsConfigRepository for the config code.
 */
package app.news.data.config

typealias NewsConfigRepository = app.news.baidu.NewsConfigImpl
