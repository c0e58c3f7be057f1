/*
 * Lets this package name app.widget.adapter.TaskAdapter as TaskAdapter.
 */
package app.adapter

typealias TaskAdapter = app.widget.adapter.TaskAdapter
