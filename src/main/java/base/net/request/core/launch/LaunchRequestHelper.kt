package base.net.request.core.launch

import android.app.Application

/**
 * The launch request of China builds. Its server is not part of this program: the helper keeps
 * the application it is given, and preparing and starting the request send nothing.
 */
object LaunchRequestHelper {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun start() {}
}
