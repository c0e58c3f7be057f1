/*
 * Lets this package use the widget adapter's TaskAdapter by its simple name.
 */
package app.adapter.list

typealias TaskAdapter = app.widget.adapter.TaskAdapter
