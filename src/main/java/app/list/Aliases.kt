/*
 * Lets this package use the widget adapter package's TaskAdapter by name.
 */
package app.list

typealias TaskAdapter = app.widget.adapter.TaskAdapter
