package app.ad.template.binding

// The ad template holders' bindings: the classes the ad mapper creates for these layouts.
typealias CardButtonImageBinding = app.ad.binding2.nativebinding.CardBtnImageBinding
typealias MiniTileBinding = app.ad.binding2.nativebinding.MiniTileBinding2
typealias TwoButtonImageBinding = app.ad.binding2.nativebinding.TwoBtnImageBinding
