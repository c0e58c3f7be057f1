package app.cache3

import android.content.Context
import android.os.Debug
import android.provider.Settings
import com.base.lib.common.status.GateStatus

/**
 * Gates that keep content from a device under inspection: USB debugging switched on, a debugger
 * attached, traffic sent through a proxy. A gate "passes" when its rule matches the device; a
 * refusal leaves the gate's setting in [GateStatus] for the place that asked.
 */
object Gatekeeper {

    fun isRulePassed(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun isRulePassedStrict(): Boolean = Debug.isDebuggerConnected()

    fun isRulePassedConfig(): Boolean = !System.getProperty(GateStatus.PROXY_HOST).isNullOrEmpty()

    fun recordFailure(source: Int) = GateStatus.refuse(Settings.Global.ADB_ENABLED, source)

    fun recordStrictFailure(source: Int) = GateStatus.refuse(Debug::class.java.name, source)

    fun recordConfigFailure(source: Int) = GateStatus.refuse(GateStatus.PROXY_HOST, source)

    // The tab items name the same three gates and their refusals otherwise.
    fun isPermitted(context: Context): Boolean = isRulePassed(context)

    fun logFirstEvent(source: Int) = recordFailure(source)

    fun isCurrency(): Boolean = isRulePassedStrict()

    fun logSecondEvent(source: Int) = recordStrictFailure(source)

    fun isYx(): Boolean = isRulePassedConfig()

    fun logThirdEvent(source: Int) = recordConfigFailure(source)
}
