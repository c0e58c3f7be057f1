package shared.ui.style

/** A native ad row without a style of its own: the ad as the network draws it. */
typealias NoOpViewFactory = platform.view.factory.DefaultViewFactory
