/*
 * Gives the cleanup item delegate the adapter name the pages use.
 */
package app.manager.adapter

typealias AppCleanupAdapter = CleanupItemDelegate
