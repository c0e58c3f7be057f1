package app.ad.binding2.layout

typealias FullNativeBinding = lib.adapt.sdk.databinding.AdButtonBinding
