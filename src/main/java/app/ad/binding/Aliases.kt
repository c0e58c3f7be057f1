package app.ad.binding

typealias LayoutIds = app.R.layout
