package app.ui.splash.ad.base.cleanup.delegate

/** The base of the splash steps that show an ad. */
open class CleanupItemDelegate
