/*
 * TaskAdapter here is the widget package's TaskAdapter, the same class.
 */
package app.task.adapter

typealias TaskAdapter = app.widget.adapter.TaskAdapter
