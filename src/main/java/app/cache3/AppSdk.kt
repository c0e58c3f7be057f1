package app.cache3

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.lifecycle2.LiveEvent
import app.store.KvStore
import app.tracking.provider.OptOutProvider
import base.framework.common.core.app.application.AppComponentHolder
import base.framework.common.core.support.log.Logger
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger
import tools.text.codec.decoder.StringDecoder
import tools.text.codec.decoder.StringDecoder as ByteStringDecoder

/**
 * The app SDK: the app's identity (manifest meta-data and package), whether its restricted mode is on,
 * and its start-up state, which turns ready once the pending start-up work has run.
 */
object AppSdk {

    @JvmStatic
    val instance: AppSdk
        get() = this

    @JvmStatic
    fun get(): AppSdk = this

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    @JvmField
    val logger: Logger.LogEntry = Logger.tag(AppSdk::class.java.simpleName)

    /** Turns true once the SDK's pending start-up work has run. */
    @JvmField
    val readyState = LiveEvent(false)

    /** The number of the application's activities that are started and not yet stopped. */
    @JvmField
    val activityCounter = AtomicInteger()

    /** Counts the application's started activities into [activityCounter] from now on. */
    fun countActivities(application: Application) {
        activityCounter.set(0)
        application.registerActivityLifecycleCallbacks(StartedActivities(activityCounter))
    }

    @Volatile
    var isInitialized = false
        private set

    val appId: String
        get() = metaData(StringDecoder.decode(byteArrayOf(), 240), "")

    @get:JvmName("projectId")
    val projectId: String
        get() = metaData(StringDecoder.decode(byteArrayOf(), 17), "")

    val lsn: String
        get() = StringDecoder.decode(byteArrayOf(), 38)

    val channel: String
        get() = channel()

    val appNameLazy: Lazy<String> = lazy {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    val appVersionLazy: Lazy<String> = lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** The app's version name. */
    val versionName: String
        get() = appVersionLazy.value

    /** Whether the user has agreed to the privacy terms (the agreement time is stored). */
    val isAgreed: Boolean
        get() = KvStore.instance.getTimestamp() > 0L

    fun getProjectId(): String = projectId

    fun channel(): String =
        metaData(ByteStringDecoder.decode(byteArrayOf(), 78), ByteStringDecoder.decode(byteArrayOf(), 116))

    fun debug(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The time the app was first installed. */
    fun getLastTimestamp(): Single<Long> = Single.fromCallable {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

    /** The restricted mode, as the system's opt-out provider reports it. */
    fun isTrackingEnabled(): Boolean = OptOutProvider().isTrackingEnabled(context)

    /** Content that the restricted mode blocks is refused while it is on. */
    fun handleGlobalBlock(): Boolean = isTrackingEnabled()

    fun log(msg: String) {
        logger.log(msg)
    }

    /** Runs the start-up work that waited for the launch steps; the SDK is ready afterwards. */
    fun runPending() {
        if (isInitialized) {
            return
        }
        isInitialized = true
        readyState.post(true)
    }

    private fun metaData(key: String, defaultValue: String): String {
        val info = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return defaultValue
        }
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
