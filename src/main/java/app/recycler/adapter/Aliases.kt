package app.recycler.adapter

typealias TaskAdapter = app.widget.adapter.TaskAdapter
