package app.scenes.impl

typealias Drawables = com.app.scenes.R.drawable
