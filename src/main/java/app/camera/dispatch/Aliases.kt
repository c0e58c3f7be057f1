package app.camera.dispatch

typealias AppStyleables = app.R.styleable
