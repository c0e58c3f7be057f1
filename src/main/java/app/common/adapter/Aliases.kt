/*
 * Lets this package name one adapter base type by a local alias.
 */
package app.common.adapter

typealias BaseItemAdapter = app.base.adapter.BaseItemAdapter
