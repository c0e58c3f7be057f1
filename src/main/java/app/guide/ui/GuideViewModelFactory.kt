/*
 * Lazy initializer for GuideViewModel.guideRegistry that creates a new TxCleanObserver each time
 * it is invoked.
 */
package app.guide.ui

import app.clean.observer.TxCleanObserver

object GuideViewModelFactory : () -> Any {
    override fun invoke(): Any = TxCleanObserver()
}
