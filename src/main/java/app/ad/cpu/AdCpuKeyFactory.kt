package app.ad.cpu

import app.ui.action.click.ViewFactory
import platform.view.factory.DefaultViewFactory

/** The view factories of the ad slots placed between news entries. */
object AdCpuKeyFactory {

    fun primary(): ViewFactory = DefaultViewFactory()

    fun secondary(): ViewFactory = DefaultViewFactory()
}
