package app.open.ui.databinding

typealias AppLogger = app.ad.databinding2.binding.FragmentAboutBinding
