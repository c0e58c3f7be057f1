/*
 * This lets the list package refer to TaskAdapter from the adapter package directly.
 */
package app.widget.list

typealias TaskAdapter = app.widget.adapter.TaskAdapter
