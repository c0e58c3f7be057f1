package shared.ui.factory

/** The view loader's default: the ad's own view. */
typealias StandardViewFactory = platform.view.factory.DefaultViewFactory
