package core.resources.generated.ids

typealias ImageLayer = app.R.styleable
