package app.tormevex.ui

typealias BaseLayerFactory = ViewModelFactory
