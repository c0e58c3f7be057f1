/*
 * Adds nothing to CleanupItemDelegate and keeps all of its behavior.
 */
package app.launch.step

import app.ui.splash.ad.base.cleanup.delegate.CleanupItemDelegate

class ExpressAdManager : CleanupItemDelegate()
