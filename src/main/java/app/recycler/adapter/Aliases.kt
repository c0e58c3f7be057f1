package app.recycler.adapter

typealias TaskAdapter = app.widget.adapter.TaskAdapter
typealias TypedAdapter = app.widget.adapter.TaskAdapter
