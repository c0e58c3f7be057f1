package app.ui.base

import android.content.res.Resources
import app.context.AppContext

/** The app's resources, for the recycle bin's tab and its observers. */
object ResourceProvider {
    @JvmStatic
    fun getResources(): Resources = AppContext.resources

    @JvmStatic
    fun resources(): Resources = AppContext.resources
}
