/*
 * Lets this package use the quick adapter's OnItemClickListener by its short name.
 */
package app.adapter.base.listener

typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
