package app.databinding

typealias Layout = app.gallery.databinding.FlashlightButtonHolder
typealias ResourceIds = app.databinding.R.string
