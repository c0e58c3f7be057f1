package com.app.ads.sdk.core.loader

/** The native ad a list row has loaded: the slot the ad request handler answers, shown again in a new holder by `onPreShow`. */
typealias NativeAdLoader = app.ui.popup.host.PopupListener
