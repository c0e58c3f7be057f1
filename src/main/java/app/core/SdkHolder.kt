/*
 * Holds a single process-wide AppInfo, set by the first registration.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference

/**
 * SDK单例持有者
 *
 * 使用AtomicReference确保线程安全。
 */
object SdkHolder {
    /**
     * SDK AppInfo的原子性容器。
     */
    @JvmField
    val sdk: AtomicReference<AppInfo?> = AtomicReference<AppInfo?>()

    /**
     * 注册应用SDK信息，仅在尚未注册时生效
     */
    @JvmStatic
    fun registerIfAbsent(info: AppInfo): Boolean {
        // Returns false, keeping the earlier instance, once the slot is non-null.
        return sdk.compareAndSet(null, info)
    }
}
