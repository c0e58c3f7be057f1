package app.props

import android.os.Build
import android.provider.Settings
import app.base.core.common.di.holder.AppComponentHolder
import app.cache3.AppSdk
import app.info.core.AppServiceHolder
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicInteger

/** The app's environment as the developer console shows it: app, device and user identity. */
object AppEnv {

    /** A value read once, with [map] to derive another from it. */
    class Stored<T>(val value: T) {
        fun <R> map(transform: (T) -> R): Stored<R> = Stored(transform(value))
    }

    object Device {
        fun manufacturer(): String = Build.MANUFACTURER ?: ""

        fun model(): String = Build.MODEL ?: ""

        fun deviceId(): String = AppServiceHolder.instance.infoProvider?.getDeviceId() ?: ""

        /** The index of this process's counter in [counterRegistry]. */
        fun slotIndex(): Int = 0
    }

    class CounterRegistry(val counters: List<AtomicInteger>)

    val device = Device

    /** The app's running counters: the number of its started activities. */
    val counterRegistry = CounterRegistry(listOf(AppSdk.activityCounter))

    fun configName(): String = AppSdk.channel()

    fun androidId(): String =
        Settings.Secure.getString(AppComponentHolder.baseAppComponent.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun oaid(): String = AppServiceHolder.instance.infoProvider?.getOaid() ?: ""

    fun userId(): String = AppSdk.lsn

    fun token(): String = AppServiceHolder.instance.infoProvider?.getLsn() ?: ""

    /** The time the app was first installed. */
    fun firstLaunchTime(): Stored<Long> = Stored(AppSdk.getLastTimestamp().blockingGet())

    fun isDebug(): Boolean = AppSdk.debug()

    /** Whether the app talks to its test servers (a stored switch). */
    fun isTestEnv(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_TEST_ENV, false)

    fun setTestEnv(on: Boolean) {
        MMKV.defaultMMKV().encode(KEY_TEST_ENV, on)
    }

    private const val KEY_TEST_ENV = "test_env"
}
