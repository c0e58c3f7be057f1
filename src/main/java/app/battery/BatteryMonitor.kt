/*
 * BatteryMonitor keeps one shared, mutable BatteryState with a charging flag (1 or 0) and a
 * battery level. Calling run2 registers two broadcast receivers. Their onReceive callbacks write
 * into that state through updateState and setState. Those methods post the state to a LiveEvent on
 * the main dispatcher and, for plug and unplug events, notify every StateListener on a background
 * coroutine scope. The starting charging flag is read from BatteryManager on API 23 and later, and
 * is 0 before that.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.platform.android.di.holder.AppComponentHolder
import app.base.platform.android.util.logging.Logging
import app.base.platform.common.codec.ByteCodec
import app.core.util.Action
import app.callback.CallbackSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.lifecycle2.LiveEvent
import shared.text.codec.xor.XorText
import support.core.function.consumer.ResultConsumer

/**
 * 电池状态监视器
 */
object BatteryMonitor : Action {

    /**
     * 电池管理器
     */
    private val batteryManager: BatteryManager by lazy {
        // Resolved on first access. On API 23 and later that is the init block; on older versions
        // the init block never reads it.
        AppComponentHolder.baseAppComponent.application()
            .getSystemService(decodeChained(byteArrayOf(), 237, 13)) as BatteryManager
    }

    /**
     * 线程调度器
     */
    private val dispatcher = Dispatchers.Default + SupervisorJob()

    /**
     * 电池状态协程
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * 状态流（事件）
     */
    private val stateFlow = LiveEvent<BatteryState>()

    /**
     * 电池状态
     */
    var state = BatteryState()
        /**
         * Callers can only replace the state through setState. The receivers still change fields
         * on this same instance in place.
         */
        private set

    /**
     * 电池广播列表
     */
    private val receivers = listOf(
        PowerPlugRegistrar(),
        PowerStateRegistrar(),
    )

    /**
     * Before API 23 the charging flag starts at 0, which overrides the class default of 1.
     */
    init {
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) 1 else 0
        } else 0
    }

    /**
     * 监听器列表（回调集合）
     */
    private val listeners = CallbackSet<StateListener>()

    /**
     * 电池状态监听器
     */
    private val batteryListener = object : ResultConsumer<StateListener> {

        // One value is shared by every callback in a pass. updateState writes it just before
        // iterating, so each listener in that pass gets the same charging value.
        var currentState = 0

        // Null entries handed over by the callback set are skipped.
        override fun accept(result: StateListener?) {
            result?.onStateChanged(currentState)
        }

    }

    /**
     * A logger is looked up on every access rather than cached.
     */
    val logger: Logging.Logger
        get() = Logging.getLogger(decodeChained(byteArrayOf(), 180))

    /**
     * Reverses the running XOR over the bytes from [lastIndex] down to 1, then XORs the first byte with [key].
     */
    private fun decodeChained(bytes: ByteArray, key: Int, lastIndex: Int = bytes.size - 1): String {
        // The loop walks downward, so each byte is XORed with its predecessor before that
        // predecessor changes. For [a, b, c] and key k the result is [a^k, b^a, c^b]. The array is
        // modified in place, and with lastIndex 0 only the first byte changes.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * When postState is false, only the charging field and the listener value change. Nothing is
     * posted and no listener is called, so the caller must publish the state itself.
     */
    private fun updateState(charging: Int, postState: Boolean) {
        state.charging = charging
        if (postState) setState(state)
        batteryListener.currentState = charging
        // Listeners run on the Default dispatcher. The SupervisorJob keeps one failing launch from
        // cancelling the scope for later updates.
        if (postState) scope.launch { listeners.forEach(batteryListener) }
    }

    /**
     * Main.immediate posts inline when the caller is already on the main thread and dispatches to
     * it otherwise.
     */
    fun setState(state: BatteryState) {
        this.state = state
        scope.launch(context = Dispatchers.Main.immediate) {
            stateFlow.post(state)
        }
    }

    /**
     * Receivers are registered in list order: the plug receiver first, then the power state
     * receiver.
     */
    override fun run2() {
        logger.info(decodeChained(byteArrayOf(), 27))
        for (receiver in receivers) receiver.run2()
    }

    class BatteryState {

        var level: Int = 0

        /**
         * The charging flag is 1 for charging and 0 otherwise.
         */
        var charging: Int = 1

    }

    /**
     * 状态监听器
     */
    fun interface StateListener {

        /**
         * 状态改变
         */
        fun onStateChanged(state: Int)

    }

    /**
     * 电池充电注册
     */
    class PowerPlugRegistrar : Action {

        /**
         * 电池充电广播
         */
        private val receiver by lazy { PowerPlugReceiver() }

        private val context
            inline get() = AppComponentHolder.baseAppComponent.application()

        override fun run2() {
            // Register battery receiver
            val filter = IntentFilter()
            filter.addAction(decodeChained(byteArrayOf(), 98, 36))
            // A registration failure is only logged. The receiver then stays unregistered and its
            // state updates never happen.
            try {
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                logger.error(e, decodeChained(byteArrayOf(), 7, 27))
            }
        }

        class PowerPlugReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts with a null context, intent or action are ignored.
                if (context == null || intent == null || intent.action == null) return

                val action = intent.action
                val actionBytes = byteArrayOf()
                ByteCodec.decode(actionBytes, 98)
                if (action == String(actionBytes, Charsets.UTF_8)) {
                    val levelBytes = byteArrayOf()
                    ByteCodec.decode(levelBytes, 2)
                    // The level falls back to 0 when the extra is missing.
                    val level = intent.getIntExtra(String(levelBytes, Charsets.UTF_8), 0)
                    val statusBytes = byteArrayOf()
                    ByteCodec.decode(statusBytes, 216)
                    val status = intent.getIntExtra(String(statusBytes, Charsets.UTF_8), -1)
                    // Only status 2 or 5 counts as charging. A missing status gives -1, which
                    // counts as not charging.
                    val isCharging = status == 2 || status == 5
                    updateState(if (isCharging) 1 else 0, false)
                    val messageBytes = byteArrayOf()
                    ByteCodec.decode(messageBytes, 178)
                    logger.info(
                        String(messageBytes, Charsets.UTF_8) + " " + level +
                            XorText.decode(byteArrayOf(), 252) + isCharging
                    )
                    // The level is written after updateState, so the single setState call below
                    // publishes the level and charging flag together. This path never notifies
                    // StateListeners.
                    state.level = level
                    setState(state)
                }
            }

        }

    }

    /**
     * 电池状态注册
     */
    class PowerStateRegistrar : Action {

        /**
         * 电池状态广播
         */
        private val receiver by lazy { PowerStateReceiver() }

        private val context
            inline get() = AppComponentHolder.baseAppComponent.application()

        override fun run2() {
            // Register battery charging state receiver
            val filter = IntentFilter()
            // Two actions share one receiver, and onReceive tells them apart by the action string.
            filter.addAction(decodeChained(byteArrayOf(), 182, 43))
            filter.addAction(decodeChained(byteArrayOf(), 54, 46))
            try {
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                logger.error(e, decodeChained(byteArrayOf(), 5, 22))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return

                val connectedBytes = byteArrayOf()
                ByteCodec.decode(connectedBytes, 182)
                // The first action sets charging to 1 and the second sets it to 0. Any other
                // action leaves the state unchanged.
                if (intent.action == String(connectedBytes, Charsets.UTF_8)) {
                    val messageBytes = byteArrayOf()
                    ByteCodec.decode(messageBytes, 254)
                    logger.info(String(messageBytes, Charsets.UTF_8))
                    updateState(1, true)
                } else {
                    val disconnectedBytes = byteArrayOf()
                    ByteCodec.decode(disconnectedBytes, 54)
                    if (intent.action == String(disconnectedBytes, Charsets.UTF_8)) {
                        val messageBytes = byteArrayOf()
                        ByteCodec.decode(messageBytes, 5)
                        logger.info(String(messageBytes, Charsets.UTF_8))
                        updateState(0, true)
                    }
                }
            }

        }

    }

}
