/*
 * Names the widget package's TaskAdapter as TypeAdapter within this package.
 */
package app.list.adapter

typealias TypeAdapter = app.widget.adapter.TaskAdapter
